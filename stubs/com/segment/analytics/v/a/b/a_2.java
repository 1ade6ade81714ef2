// Stand-in for the AppsFlyer integration of the analytics core. AppsFlyer is an analytics service
// that is not rebuilt, so the integration carries only its key.
package com.segment.analytics.v.a.b;

import com.segment.analytics.w.e_2;

public final class a_2 extends e_2<Void> {
    public static final e_2.a_2 k = factory("AppsFlyer", com.segment.analytics.v.a.b.a_2::new);

    private a_2(String key) {
        super(key);
    }
}
