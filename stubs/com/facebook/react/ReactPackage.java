// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM: a package
// hands its native modules to React Native.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.List;

public interface ReactPackage {
    /**
     * Lacks React Native's createViewManagers method.
     */
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
