// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM: a native
// module as the bridge registers it, under its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
