// Stand-in for the analytics core (outside code): an integration with a vendor, known by its key,
// and the factory that creates it.
package com.segment.analytics.w;

import java.util.function.Function;

public abstract class e_2<T> {
    public final String key;

    protected e_2(String key) {
        this.key = key;
    }

    public interface a_2 {
        /** Creates the integration. */
        e_2<?> a();

        /** The integration's key. */
        String b();
    }

    /** The factory of the integrations that create(key) makes under the given key. */
    protected static a_2 factory(String key, Function<String, e_2<?>> create) {
        return new a_2() {
            @Override
            public e_2<?> a() {
                return create.apply(key);
            }

            @Override
            public String b() {
                return key;
            }
        };
    }
}
