/*
 * Stateless singleton listener whose a method only writes a verbose log line. The Amplitude module
 * passes it to b under the name "Amplitude".
 */
package com.segment.analytics.reactnative.integration.amplitude;

import android.util.Log;

final class AmplitudeReadyListener implements com.segment.analytics.a_2.n<Object> {

    public static final AmplitudeReadyListener instance = new AmplitudeReadyListener();

    @Override
    public final void a(Object o) {
        Log.v("RNAnalyticsIntegration", "Amplitude integration ready.");
    }
}
