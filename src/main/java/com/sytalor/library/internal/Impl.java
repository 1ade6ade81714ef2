/*
 * The field is volatile, so task threads see the context that d wrote on another thread.
 */
package com.sytalor.library.internal;

import android.content.Context;

/**
 * Holds the application context that the snapshot tasks read; the profiler sets it when it is
 * initialized.
 */
public final class Impl {

    public static volatile Context context;

    private Impl() {}

    public static Context getContext() {
        return context;
    }
}
