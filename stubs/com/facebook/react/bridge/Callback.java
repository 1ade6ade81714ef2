// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM: a
// JavaScript callback.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
