/*
 * Posts one JSON event to Sentry, either on the calling thread through sendEvent or on a new
 * thread through run. sendEvent parses the DSN into SentryDsn, builds b from it and prepares an
 * SSL socket factory backed by the platform's default trust managers. It then builds c with fixed
 * 5000 timeouts and the URL held in sentryDsn.c, and passes the JSON to c's a method.
 */
package com.sytalor.library.internal.sentry;

import android.os.Build;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SentryTransport {
    /*
    Invia l'evento a Sentry usando il DSN indicato.
    Gli errori vengono stampati solo se DEBUG è attivo.
     */
    public static void sendEvent(String DSN, boolean DEBUG, String jsonFormattedEvent) {

        try {
            final SentryDsn sentryDsn = new SentryDsn(DSN);

            final b authenticator = new b(sentryDsn);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            tmf.init((KeyStore) null);

            String sslVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? "SSL" : "TLS";

            SSLContext sslContext = SSLContext.getInstance(sslVersion);
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

            // The SSL context is built on every API level, but its socket factory is used only
            // from Lollipop on. Older levels get d instead.
            SSLSocketFactory sslSocketFactory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? sslContext.getSocketFactory() : new d();

            // Sentry connection timeouts
            int readTimeout = 5000;
            int connectionTimeout = 5000;

            final c eventSender = new c(DEBUG, authenticator, readTimeout, connectionTimeout, sslSocketFactory, null, sentryDsn.c.toURL());

            eventSender.a(jsonFormattedEvent);

        } catch (Exception e) {
            // Catches any Exception, including a malformed DSN, so the caller never sees a
            // failure.
            if (DEBUG) {
                e.printStackTrace();
            }
        }
    }

    public void run(String DSN, String jsonFormattedEvent, boolean DEBUG) {
        // Note the argument order: run takes (DSN, json, DEBUG), while sendEvent takes (DSN,
        // DEBUG, json). The thread is not joined, so the caller cannot learn whether sending
        // succeeded.
        Thread thread = new Thread(() -> SentryTransport.sendEvent(DSN, DEBUG, jsonFormattedEvent));
        thread.start();
    }
}
