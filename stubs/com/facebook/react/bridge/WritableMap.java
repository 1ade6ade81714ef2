// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM: a map
// that is handed to JavaScript as an object.
package com.facebook.react.bridge;

public interface WritableMap {
    /**
     * Declares only putString of React Native's put methods.
     */
    void putString(String key, String value);
}
