// Stand-in for the Amplitude integration of the analytics core. Amplitude is an analytics service
// that is not rebuilt, so the integration carries only its key.
package com.segment.analytics.v.a.a;

import com.segment.analytics.w.e_2;

public final class a_2 extends e_2<Void> {
    public static final e_2.a_2 l = factory("Amplitude", com.segment.analytics.v.a.a.a_2::new);

    private a_2(String key) {
        super(key);
    }
}
