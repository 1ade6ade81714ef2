/*
 * Being checked, it must be caught or declared by profiler callers.
 */
package com.sytalor.library;

/**
 * Thrown when a call does not fit the profiler's state.
 */
public class ProfilerException extends Exception {
    public ProfilerException(String message) {
        super(message);
    }
}
