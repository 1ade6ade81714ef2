/*
 * Owns one dedicated background HandlerThread and a Handler bound to its looper, both created and
 * started in the constructor. setStopThreadRequest releases the inherited stop latch, quits the
 * thread once messages already due are handled, drops pending callbacks, and nulls both references
 * under a lock shared by every instance.
 */
package com.sytalor.library.internal;

import android.os.Handler;
import android.os.HandlerThread;

public class TaskLooper extends TaskStatusRequest {

    public Handler handler;
    public HandlerThread handlerThread;
    public static final Object lock = new Object();

    public TaskLooper(){
        handlerThread = new HandlerThread("NthTaskLooper");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void setStopThreadRequest(){

        synchronized(lock) {

            try {

                // The latch is released first, so waiters are woken even if the teardown below
                // throws.
                super.setStopThreadRequest();

                if(handlerThread != null){
                    handlerThread.quitSafely();
                    handlerThread = null;
                }

                if(handler != null){
                    handler.removeCallbacksAndMessages(null); // Drops all pending callbacks and messages scheduled in this Handler object.
                    handler = null;
                }

            } catch (Exception e) {

            }
        }
    }
}
