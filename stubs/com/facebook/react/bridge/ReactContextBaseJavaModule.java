// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM: the base
// class of the modules, built with the application context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    /**
     * The context is ignored here, whereas React Native keeps it for getReactApplicationContext.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
