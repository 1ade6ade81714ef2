/*
 * The profiler calls these on the calling thread. onError's code is an HTTP status, NETWORK_ERROR
 * or INTERRUPTED.
 */
package com.sytalor.library;

/**
 * Told what becomes of a profiling attempt, identified by its reference.
 */
public interface Listener {
    void onBegin(String reference);

    void onCancel();

    void onError(String code, String message);

    void onSuccess(String reference);
}
