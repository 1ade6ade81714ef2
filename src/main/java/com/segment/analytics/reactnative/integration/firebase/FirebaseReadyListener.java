/*
 * Stateless singleton listener whose a method only writes a verbose log line. The Firebase
 * module's setup passes it to b under "Firebase".
 */
package com.segment.analytics.reactnative.integration.firebase;

import android.util.Log;

final class FirebaseReadyListener implements com.segment.analytics.a_2.n<Object> {

    public static final FirebaseReadyListener instance = new FirebaseReadyListener();

    @Override
    public final void a(Object o) {
        Log.v("RNAnalyticsIntegration", "Firebase integration ready.");
    }
}
