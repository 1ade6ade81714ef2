/*
 * Initializes the device profiler as soon as the application is created, before any attempt can
 * begin.
 */
package com.renreria.rentalapp;

import android.app.Application;

import com.sytalor.library.a_2;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The profiler reads the device through the application context.
        a_2.d(this);
    }
}
