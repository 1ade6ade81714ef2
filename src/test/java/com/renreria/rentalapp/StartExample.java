/*
 * Runs the app's native modules in one pass the way React Native would, printing each result to
 * standard output and to the log. It sets the device state, collects the package's modules by
 * name, and reaches each method only through call, which looks up annotated methods as the bridge
 * does. Links, analytics setup and two profiling attempts run in that order. The first attempt's
 * reference, taken from its success callback, is used to fetch the uploaded attempt back.
 */
package com.renreria.rentalapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.pelnono.modules.OneLink;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: Robolectric starts the app as Android would, and this plays React Native and
 * the app's JavaScript, which call the native modules by name. It needs the profiling server up
 * (README). Run with: mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /**
     * Filled once at the start of run; call finds modules here by the name each module reports.
     */
    private final Map<String, NativeModule> modules = new HashMap<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the device holds
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100));
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Rentnet");

        // React Native takes the modules from the app's package.
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        // If two modules report the same name, put keeps the later one.
        for (NativeModule module : new RentalAppPackage().createNativeModules(reactContext)) {
            modules.put(module.getName(), module);
        }

        // The app hands over the link it was opened with, then a later one.
        OneLink.setInitialUrl("rentalapp://cars/42");
        OneLink.getShared().sendOneLink("rentalapp://bookings/7");
        OneLink.getShared().sendOneLink("rentalapp://bookings/8");
        // The cast gives the lambda the Promise type that getInitialLink takes, so it passes as
        // the single argument and prints what is resolved.
        call("OneLink", "getInitialLink", (com.facebook.react.bridge.Promise) url -> print("getInitialLink resolved: " + url));
        print("events received: " + reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).events);

        // JavaScript sets up the analytics integrations, then analytics starts.
        call("RNAnalyticsIntegration_Firebase", "setup");
        call("RNAnalyticsIntegration_Amplitude", "setup");
        call("RNAnalyticsIntegration_AppsFlyer", "setup");
        call("RNAnalyticsIntegration_AppsFlyer", "setup");
        // Analytics starts only after every setup; the printed logs show whether the repeated
        // setup logged twice.
        com.segment.analytics.reactnative.core.a_2.c.start();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RNAnalyticsIntegration")) {
            print("log: " + item.msg);
        }

        // A profiling attempt, fetched back from the profiling server
        String[] reference = new String[1];
        // The success callback stores the reference in the one-slot array above, because a lambda
        // can capture only effectively final locals.
        call("Nethone", "beginAttempt");
        call("Nethone", "finalizeAttempt",
                (com.facebook.react.bridge.Callback) args -> { reference[0] = (String) args[0]; print("success: " + args[0]); },
                (com.facebook.react.bridge.Callback) args -> print("error: " + args[0]));
        // The fetch runs only when success ran; after an error the slot stays null and the fetch
        // is skipped.
        if (reference[0] != null) {
            try (InputStream in = new URL("http://localhost:8765/attempts/" + reference[0]).openStream()) {
                print("uploaded attempt: " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // A second attempt, cleaned, then a finalize with none running
        call("Nethone", "beginAttempt");
        call("Nethone", "cleanAttempt");
        call("Nethone", "finalizeAttempt",
                (com.facebook.react.bridge.Callback) args -> print("success: " + args[0]),
                (com.facebook.react.bridge.Callback) args -> print("error: " + args[0]));
        // Every log line under this tag so far is printed, from both attempts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Nethone")) {
            print("log: " + item.msg);
        }
    }

    /** Calls a module's @ReactMethod by name, as the bridge does for JavaScript. */
    private void call(String moduleName, String methodName, Object... args) throws Exception {
        NativeModule module = modules.get(moduleName);
        // getMethods also lists inherited public methods. The first one with this name and the
        // annotation is invoked, so overloads are not told apart by their arguments.
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                // invoke wraps anything the method throws in InvocationTargetException, which run
                // passes on.
                method.invoke(module, args);
                return;
            }
        }
        throw new NoSuchMethodException(moduleName + "." + methodName);
    }

    /**
     * Writes each line to both standard output and the Android log, so it appears in the test
     * output and in ShadowLog.
     */
    private static void print(String line) {
        System.out.println("[example] " + line);
        Log.i("StartExample", line);
    }
}
