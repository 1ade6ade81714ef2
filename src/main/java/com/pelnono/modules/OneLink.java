/*
 * React Native module, exposed as "OneLink", that passes links from native code to JavaScript. The
 * constructor stores itself in a static field so native code can reach it through getShared.
 * sendOneLink records the URL as the initial link if none has been recorded yet, and always emits
 * an "onLink" event whose map holds the URL under "url". JavaScript can ask getInitialLink for the
 * first recorded URL at any time.
 */
package com.pelnono.modules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class OneLink extends ReactContextBaseJavaModule {
  private final ReactApplicationContext context;
  private static OneLink instance;
  /**
   * Once set, it stays set, so a first null URL also blocks all later URLs from becoming the
   * initial one.
   */
  private static boolean hasInitialUrl = false;
  private static String initialUrl;

  public OneLink(ReactApplicationContext reactContext) {
    super(reactContext);
    this.context = reactContext;
    OneLink.instance = this;
  }

  /**
   * Returns the most recently constructed module. Before any construction it throws an Error
   * rather than a checked exception.
   */
  static public OneLink getShared() {
    if (OneLink.instance == null) {
      throw new Error("Missing OneLink instance");
    }
    return OneLink.instance;
  }

  @Override
  public String getName() {
    return "OneLink";
  }

  @ReactMethod
  public void getInitialLink(Promise promise) {
    // Resolves with null when nothing has been recorded yet, or when the first recorded URL was
    // null.
    if (OneLink.initialUrl != null) {
      promise.resolve(OneLink.initialUrl);
    } else {
      promise.resolve(null);
    }
  }

  private void sendEvent(WritableMap params) {
    context
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("onLink", params);
  }

  public static void setInitialUrl(String url) {
    if (!OneLink.hasInitialUrl) {
      OneLink.hasInitialUrl = true;
      OneLink.initialUrl = url;
    }
  }

  public void sendOneLink(String url) {
    // Example: sending "a" and then "b" emits two events, but the initial link stays "a".
    setInitialUrl(url);
    WritableMap params = Arguments.createMap();
    params.putString("url", url);
    sendEvent(params);
  }
}
