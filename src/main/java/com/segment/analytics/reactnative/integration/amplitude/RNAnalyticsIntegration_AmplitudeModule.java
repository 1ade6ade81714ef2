/*
 * React Native module whose setup method, callable from JavaScript, takes the shared object held
 * in the static field a_2.c of the core package. It passes a factory object to that object's a
 * method, then passes the name "Amplitude" and the logging listener to its b method.
 */
package com.segment.analytics.reactnative.integration.amplitude;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.segment.analytics.w.e_2;

public final class RNAnalyticsIntegration_AmplitudeModule extends ReactContextBaseJavaModule {

    public RNAnalyticsIntegration_AmplitudeModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "RNAnalyticsIntegration_Amplitude";
    }

    @ReactMethod
    public final void setup() {
        com.segment.analytics.reactnative.core.a_2 integrationManager = com.segment.analytics.reactnative.core.a_2.c;
        // The factory comes from a static field, so every setup call passes the same object.
        e_2.a_2 integrationFactory = com.segment.analytics.v.a.a.a_2.l;
        integrationManager.a(integrationFactory);
        integrationManager.b("Amplitude", AmplitudeReadyListener.instance);
    }
}
