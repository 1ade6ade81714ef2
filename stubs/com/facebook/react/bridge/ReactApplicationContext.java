// Stand-in for React Native's bridge (com.facebook.react), which cannot run on the JVM: the
// Android context of the modules, which also hands out the JavaScript modules, one of each class.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import java.util.HashMap;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
    private final Map<Class<?>, Object> jsModules = new HashMap<>();

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public synchronized <T> T getJSModule(Class<T> moduleInterface) {
        Object module = jsModules.get(moduleInterface);
        if (module == null) {
            try {
                // React Native returns a JavaScript proxy here, but this builds the class by
                // reflection, so an interface throws.
                module = moduleInterface.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No JavaScript module " + moduleInterface.getName(), e);
            }
            jsModules.put(moduleInterface, module);
        }
        return moduleInterface.cast(module);
    }
}
