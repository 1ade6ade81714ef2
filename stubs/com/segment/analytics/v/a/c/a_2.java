// Stand-in for the Firebase integration of the analytics core. Firebase is an analytics service
// that is not rebuilt, so the integration carries only its key.
package com.segment.analytics.v.a.c;

import com.segment.analytics.w.e_2;

public final class a_2 extends e_2<Void> {
    public static final e_2.a_2 d = factory("Firebase", com.segment.analytics.v.a.c.a_2::new);

    private a_2(String key) {
        super(key);
    }
}
