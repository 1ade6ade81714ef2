/*
 * Lists the native modules that React Native exposes to JavaScript for this app.
 */
package com.renreria.rentalapp;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.pelnono.modules.Nethone;
import com.pelnono.modules.OneLink;
import com.segment.analytics.reactnative.integration.amplitude.RNAnalyticsIntegration_AmplitudeModule;
import com.segment.analytics.reactnative.integration.appsflyer.RNAnalyticsIntegration_AppsFlyerModule;
import com.segment.analytics.reactnative.integration.firebase.RNAnalyticsIntegration_FirebaseModule;

import java.util.Arrays;
import java.util.List;

/**
 * Hands the app's native modules to React Native.
 */
public class RentalAppPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds new module instances bound to the given context. Arrays.asList returns
        // a fixed-size list, so adding or removing a module means editing this argument list.
        return Arrays.asList(
                new Nethone(reactContext),
                new OneLink(reactContext),
                new RNAnalyticsIntegration_FirebaseModule(reactContext),
                new RNAnalyticsIntegration_AmplitudeModule(reactContext),
                new RNAnalyticsIntegration_AppsFlyerModule(reactContext));
    }
}
