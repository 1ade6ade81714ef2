/*
 * Stateless singleton listener whose a method only logs a verbose message. It is handed to b under
 * "AppsFlyer" by the AppsFlyer module's setup.
 */
package com.segment.analytics.reactnative.integration.appsflyer;

import android.util.Log;

final class AppsFlyerReadyListener implements com.segment.analytics.a_2.n<Object> {

    public static final AppsFlyerReadyListener instance = new AppsFlyerReadyListener();

    @Override
    public final void a(Object o) {
        Log.v("RNAnalyticsIntegration", "AppsFlyer integration ready.");
    }
}
