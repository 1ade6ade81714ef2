// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM: the event
// emitter keeps each event as JavaScript would receive it, its name and a copy of its data.
package com.facebook.react.modules.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {}

    /**
     * Here this is a recording class, whereas React Native's is an interface backed by JavaScript.
     */
    public static class RCTDeviceEventEmitter {
        public final List<Map.Entry<String, Object>> events = new ArrayList<>();

        public synchronized void emit(String eventName, Object data) {
            Object received = data instanceof Map ? new LinkedHashMap<>((Map<?, ?>) data) : data;
            events.add(new AbstractMap.SimpleImmutableEntry<>(eventName, received));
        }
    }
}
