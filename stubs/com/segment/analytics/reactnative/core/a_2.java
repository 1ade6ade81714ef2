// Stand-in for the analytics core's integration manager (outside code): it keeps the integration
// factories and ready callbacks that the integration modules register, and when analytics starts it
// creates each integration and hands it to the callback registered under its key.
package com.segment.analytics.reactnative.core;

import com.segment.analytics.a_2.n;
import com.segment.analytics.w.e_2;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public static final a_2 c = new a_2();

    private final Map<String, e_2.a_2> factories = new LinkedHashMap<>();
    private final Map<String, n<Object>> readyCallbacks = new LinkedHashMap<>();

    public synchronized void a(e_2.a_2 factory) {
        factories.put(factory.b(), factory);
    }

    @SuppressWarnings("unchecked")
    public synchronized void b(String key, n<?> callback) {
        readyCallbacks.put(key, (n<Object>) callback);
    }

    /** Starts analytics with the registered integrations. */
    public synchronized void start() {
        for (e_2.a_2 factory : factories.values()) {
            e_2<?> integration = factory.a();
            n<Object> callback = readyCallbacks.get(integration.key);
            if (callback != null) {
                callback.a(integration);
            }
        }
    }
}
