// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM, where
// Arguments.createMap() builds a native map: here the map is a plain Java one.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public final class Arguments {
    private Arguments() {}

    public static WritableMap createMap() {
        return new JavaMap();
    }

    static final class JavaMap extends LinkedHashMap<String, Object> implements WritableMap {
        @Override
        public void putString(String key, String value) {
            put(key, value);
        }
    }
}
