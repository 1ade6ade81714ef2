/*
 * React Native bridge module, exposed to JavaScript as "Nethone", that drives one attempt at a
 * time through static calls on a_2. beginAttempt passes the shared listener to a_2.e and then
 * calls a_2.a with a new b. cleanAttempt calls a_2.b, and finalizeAttempt calls a_2.c and reports
 * the outcome through one of two JavaScript callbacks. The listener and both fields are shared
 * state: onSuccess stores the reference that finalizeAttempt reports, and onError clears it.
 */
package com.pelnono.modules;

import android.util.Log;

import com.sytalor.library.Listener;
import com.sytalor.library.ProfilerException;
import com.sytalor.library.a_2;
import com.sytalor.library.b;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

public class Nethone extends ReactContextBaseJavaModule {
  /**
   * Set by onSuccess, and cleared by onError and when an attempt begins.
   */
  private String attemptReference;
  /**
   * Becomes true only after a_2.a returns normally. It goes back to false only after a_2.b or
   * a_2.c returns normally.
   */
  private boolean hasUnfinishedAttempt = false;
  /**
   * The only writer of attemptReference apart from beginAttempt. Every event is logged, and all
   * but onError also leave a Sentry breadcrumb.
   */
  private final Listener listener = new Listener() {
    @Override
    public void onBegin(String reference) {
      Log.d("Nethone", "NethoneListener onBegin" + reference);
      Sentry.addBreadcrumb("NethoneListener onBegin" + reference, "Nethone");
    }

    @Override
    public void onCancel() {
      Log.d("Nethone", "NethoneListener onCancel");
      Sentry.addBreadcrumb( "NethoneListener onCancel", "Nethone");
    }

    @Override
    public void onError(String code, String message) {
      // an error clears the attempt reference
      attemptReference = null;
      Log.e("Nethone", "NethoneListener onError" + code + message);
      // Only the message reaches Sentry, at INFO level. The code appears in the log alone.
      Sentry.captureMessage(message, SentryLevel.INFO);
    }

    @Override
    public void onSuccess(String reference) {
      attemptReference = reference;
      Log.d("Nethone", "NethoneListener onSuccess" + reference);
      Sentry.addBreadcrumb( "NethoneListener onSuccess" + reference, "Nethone");
    }
  };

  public Nethone(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "Nethone";
  }

  /**
   * Any ProfilerException from a_2.f is logged and swallowed, so cleanAttempt and finalizeAttempt
   * carry on normally.
   */
  private void unsetListener() {
    try {
      a_2.f();
    } catch (ProfilerException exception) {
      Log.e("Nethone", "Nethone: unsetListener error: " + exception.toString());
    }
  }

  @ReactMethod
  public void beginAttempt() {
    try {
      // If a_2.e throws, a_2.a is never called and both fields keep their previous values.
      a_2.e(listener);
      try {
        a_2.a(new b());
        // Both fields change only when a_2.a returns normally. A failure there leaves the old
        // reference and flag in place.
        attemptReference = null;
        hasUnfinishedAttempt = true;
      } catch (ProfilerException exception) {
        Log.e("Nethone", "Nethone: beginAttempt error: " + exception.toString());
      }
    } catch (ProfilerException exception) {
      // Thrown while setting the listener
      Log.e("Nethone", "Nethone: setListener error: " + exception.toString());
    }
  }

  @ReactMethod
  public void cleanAttempt() {
    // Does nothing unless an attempt began and has not been finalized or cleaned since.
    if (hasUnfinishedAttempt) {
      try {
        a_2.b();
        // If a_2.b throws, the flag stays true and unsetListener is skipped, so a later
        // cleanAttempt calls a_2.b again.
        hasUnfinishedAttempt = false;
        unsetListener();
      } catch (ProfilerException exception) {
        Log.e("Nethone", "Nethone: cancelAttempt error: " + exception.toString());
      }
    }
  }

  @ReactMethod
  public void finalizeAttempt(Callback successCallback, Callback errorCallback) {
    try {
      // Runs whether or not an attempt is marked unfinished. If it throws, errorCallback gets the
      // exception text and the flag and listener stay unchanged.
      a_2.c();
      hasUnfinishedAttempt = false;
      unsetListener();
    } catch (ProfilerException exception) {
      errorCallback.invoke(exception.toString());
      return;
    }
    // Reached only when a_2.c did not throw
    if (attemptReference != null) {
      // Each call invokes exactly one of the two callbacks, as React Native allows each callback
      // to be invoked only once.
      successCallback.invoke(attemptReference);
    } else {
      errorCallback.invoke("attemptReference is null ");
    }
  }
}
