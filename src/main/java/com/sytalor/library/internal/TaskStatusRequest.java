/*
 * Counting the latch down once releases every thread awaiting stopLatch.
 */
package com.sytalor.library.internal;

import java.util.concurrent.CountDownLatch;

public class TaskStatusRequest {

    public final CountDownLatch stopLatch = new CountDownLatch(1);

    public void prepareEventData(){ }

    public void setStopThreadRequest(){ stopLatch.countDown(); }
}
