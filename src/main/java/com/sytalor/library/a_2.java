/*
 * Runs one device profiling attempt at a time through static state. a creates a reference and
 * eight snapshot tasks and queues them on a new TaskLooper. c queues the upload behind those tasks
 * and blocks until it ends, while b drops the attempt instead. d must come first: e, f and a check
 * Impl.context, and b and c need an attempt that a began. Every entry point is synchronized on the
 * class, and each outcome reaches the listener set by e, on the calling thread.
 */
package com.sytalor.library;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.sytalor.library.internal.BatteryTask;
import com.sytalor.library.internal.CarrierTask;
import com.sytalor.library.internal.DeviceTask;
import com.sytalor.library.internal.DeviceVersionTask;
import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.NetworkTask;
import com.sytalor.library.internal.RootTask;
import com.sytalor.library.internal.SettingsTask;
import com.sytalor.library.internal.TaskLooper;
import com.sytalor.library.internal.UnknownSourceTask;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * The profiler: an attempt takes snapshots of the device on a TaskLooper and uploads them under the
 * attempt's reference to the profiling server, whose address is the manifest meta-data SERVER_URL.
 */
public final class a_2 {

    private static final String TAG = "Profiler";
    private static final String SERVER_URL = "com.sytalor.library.SERVER_URL";

    /**
     * Read only by upload, which builds each attempt's address from it.
     */
    private static String serverUrl;
    private static Listener listener;
    // Set while an attempt runs
    private static String reference;
    /**
     * reference, looper and snapshots are set together in a and cleared together in endAttempt.
     * reference alone serves as the running flag.
     */
    private static TaskLooper looper;
    private static Map<String, Object> snapshots;

    private a_2() {}

    /** Initializes the profiler with the application context. */
    public static synchronized void d(Context context) {
        // Stored before the meta-data lookup, so the profiler counts as initialized even when that
        // lookup fails.
        Impl.context = context.getApplicationContext();
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Each call replaces serverUrl. It is null when the manifest has no meta-data or no
            // such key.
            serverUrl = metaData == null ? null : metaData.getString(SERVER_URL);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "The app's own package is not found", e);
        }
    }

    /** Sets the listener. */
    public static synchronized void e(Listener attemptListener) throws ProfilerException {
        checkInitialized();
        // Replaces any earlier listener, since only one is kept.
        listener = attemptListener;
    }

    /** Unsets the listener. */
    public static synchronized void f() throws ProfilerException {
        checkInitialized();
        listener = null;
    }

    /** Begins an attempt. */
    public static synchronized void a(b options) throws ProfilerException {
        checkInitialized();
        // A second begin before b or c throws and leaves the running attempt untouched.
        if (reference != null) {
            throw new ProfilerException("An attempt is already running");
        }
        // A random UUID. onBegin and onSuccess report it, and it becomes the last path segment of
        // the upload address.
        reference = UUID.randomUUID().toString();
        BatteryTask battery = new BatteryTask();
        CarrierTask carrier = new CarrierTask();
        DeviceTask device = new DeviceTask();
        DeviceVersionTask deviceVersion = new DeviceVersionTask();
        NetworkTask network = new NetworkTask();
        RootTask root = new RootTask();
        SettingsTask settings = new SettingsTask();
        UnknownSourceTask unknownSource = new UnknownSourceTask();
        // Insertion order is kept, so the uploaded JSON lists the snapshots in this order, after
        // the reference.
        snapshots = new LinkedHashMap<>();
        snapshots.put("battery", battery);
        snapshots.put("carrier", carrier);
        snapshots.put("device", device);
        snapshots.put("device_version", deviceVersion);
        snapshots.put("network", network);
        snapshots.put("root", root);
        snapshots.put("settings", settings);
        snapshots.put("unknown_source", unknownSource);
        // These are bound to the same objects stored in snapshots, so the upload serializes the
        // very tasks that ran.
        Runnable[] tasks = {battery::run, carrier::run, device::run, deviceVersion::run, network::run,
                root::run, settings::run, unknownSource::run};
        if (listener != null) {
            // Called before any task is queued, on the caller's thread, with the class lock held.
            listener.onBegin(reference);
        }
        looper = new TaskLooper();
        looper.handler.post(() -> {
            // The tasks run in array order on the looper's thread. A RuntimeException from one is
            // logged and the rest still run.
            for (Runnable task : tasks) {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.w(TAG, "Snapshot task failed", e);
                }
            }
        });
    }

    /** Cancels the running attempt: its data is dropped. */
    public static synchronized void b() throws ProfilerException {
        checkRunning();
        looper.setStopThreadRequest();
        // The state is cleared before the callback. Since the lock is reentrant, onCancel may
        // begin a new attempt.
        endAttempt();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** Finalizes the running attempt: once its tasks are done, uploads their snapshots. */
    public static synchronized void c() throws ProfilerException {
        checkRunning();
        // Kept in a local so the upload and the callbacks still have it after endAttempt clears
        // the field.
        String attempt = reference;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("reference", attempt);
        // The body holds the same task objects, and Gson reads them only when the upload runs on
        // the looper.
        body.putAll(snapshots);
        // Slot 0 holds an error code and slot 1 its message, and both stay null on success. The
        // looper's thread writes them, and the latch's countDown and await make those writes
        // visible here.
        String[] error = new String[2];
        CountDownLatch uploaded = new CountDownLatch(1);
        // Queued behind the tasks, so it runs once they are done.
        looper.handler.post(() -> {
            try {
                upload(attempt, new Gson().toJson(body), error);
            } catch (IOException | RuntimeException e) {
                error[0] = "NETWORK_ERROR";
                error[1] = e.toString();
            } finally {
                uploaded.countDown();
            }
        });
        try {
            // Blocks the caller, with the class lock held, until the upload finishes or fails, so
            // other profiler calls wait too.
            uploaded.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller and reports INTERRUPTED through onError.
            Thread.currentThread().interrupt();
            error[0] = "INTERRUPTED";
            error[1] = e.toString();
        }
        looper.setStopThreadRequest();
        endAttempt();
        // The state is already cleared, so with no listener the outcome is simply dropped.
        if (listener == null) {
            return;
        }
        if (error[0] == null) {
            listener.onSuccess(attempt);
        } else {
            listener.onError(error[0], error[1]);
        }
    }

    private static void upload(String attempt, String json, String[] error) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "/attempts/" + attempt).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            // The stream is closed before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Integer division keeps the status class. For example, 204 / 100 is 2 and passes,
            // while 302 / 100 is 3 and is recorded as an error.
            if (code / 100 != 2) {
                error[0] = String.valueOf(code);
                error[1] = connection.getResponseMessage();
            }
        } finally {
            // Runs on every path, including when writing or reading throws; c then turns that
            // exception into NETWORK_ERROR.
            connection.disconnect();
        }
    }

    /**
     * Leaves listener and serverUrl as they are and drops only the attempt's own state.
     */
    private static void endAttempt() {
        reference = null;
        looper = null;
        snapshots = null;
    }

    private static void checkInitialized() throws ProfilerException {
        // Initialization is judged by Impl.context alone, not by serverUrl.
        if (Impl.context == null) {
            throw new ProfilerException("The profiler is not initialized");
        }
    }

    private static void checkRunning() throws ProfilerException {
        if (reference == null) {
            throw new ProfilerException("No attempt is running");
        }
    }
}
