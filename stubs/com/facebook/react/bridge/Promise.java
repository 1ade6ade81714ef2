// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM: a
// JavaScript promise.
package com.facebook.react.bridge;

public interface Promise {
    /**
     * Lacks React Native's reject methods.
     */
    void resolve(Object value);
}
