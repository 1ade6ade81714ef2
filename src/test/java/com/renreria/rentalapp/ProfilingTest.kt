/*
 * Robolectric tests of the app's profiling module, reached through the app's React package, with a
 * local profiling server started for each test. A begun and finalized attempt must be uploaded and
 * fetched back by its reference. A cleaned attempt, a failed upload and calls made out of order
 * must reach the error side. Both callbacks write into one list, so each test reads exactly what
 * its own calls produced.
 */
package com.renreria.rentalapp

import android.content.Intent
import android.telephony.TelephonyManager
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.JsonParser
import com.pelnono.modules.Nethone
import com.sun.net.httpserver.HttpServer
import com.sytalor.library.Listener
import com.sytalor.library.ProfilerException
import com.sytalor.library.a_2
import com.sytalor.library.b
import com.sytalor.library.internal.Impl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import profiling.ProfilingServer
import java.io.FileNotFoundException
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfilingTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The module is picked from the package's modules by its name; single fails if none or more
     * than one has that name.
     */
    private val nethone = RentalAppPackage().createNativeModules(ReactApplicationContext(app))
        .single { it.name == "Nethone" } as Nethone
    private val callbacks = mutableListOf<String>()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // A new server for each test. stopServer ends it with no delay, so the next test can bind
        // the same port.
        server = ProfilingServer.start(8765)
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /**
     * Each callback adds its side and its first argument to callbacks, so a test can tell which
     * side ran and with what.
     */
    private fun finalizeAttempt() =
        nethone.finalizeAttempt({ callbacks += "success ${it[0]}" }, { callbacks += "error ${it[0]}" })

    private fun fetch(reference: String) = URL("http://localhost:8765/attempts/$reference").readText()

    @Test
    fun attemptIsUploadedUnderTheReferenceThatFinalizeAnswers() {
        // A sticky battery intent at level 45 of 100 and a set operator name give the snapshot the
        // values checked below.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100))
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("Rentnet")

        nethone.beginAttempt()
        finalizeAttempt()

        // single also proves that the error callback did not run; the success argument is the
        // attempt's reference.
        val reference = callbacks.single().removePrefix("success ")
        val attempt = JsonParser.parseString(fetch(reference)).asJsonObject
        assertEquals(
            setOf("reference", "battery", "carrier", "device", "device_version", "network", "root", "settings", "unknown_source"),
            attempt.keySet()
        )
        assertEquals(reference, attempt["reference"].asString)
        assertEquals(45.0, attempt["battery"].asJsonObject["level"].asDouble, 0.0)
        assertEquals("Rentnet", attempt["carrier"].asJsonObject["name"].asString)
    }

    @Test
    fun cleanedAttemptIsNotUploadedAndFinalizeWithoutAttemptReachesOnlyTheErrorCallback() {
        nethone.beginAttempt()
        finalizeAttempt()
        callbacks.clear()
        nethone.beginAttempt()
        // The begin log line carries the new reference after its prefix, which gives the cleaned
        // attempt's reference without finalizing it.
        val reference = ShadowLog.getLogsForTag("Nethone").last().msg.removePrefix("NethoneListener onBegin")
        nethone.cleanAttempt()
        assertEquals("NethoneListener onCancel", ShadowLog.getLogsForTag("Nethone").last().msg)
        // The server answers an unknown reference with an error status, which the URL read raises
        // as FileNotFoundException.
        assertThrows(FileNotFoundException::class.java) { fetch(reference) }

        finalizeAttempt()
        // An earlier attempt's reference is not reported as well
        assertEquals(listOf("error com.sytalor.library.ProfilerException: No attempt is running"), callbacks)
    }

    @Test
    fun failedUploadReachesTheErrorCallback() {
        // With the server stopped before begin, the upload fails and only the error callback runs,
        // with a null-reference message.
        server.stop(0)
        nethone.beginAttempt()
        finalizeAttempt()
        assertEquals(listOf("error attemptReference is null "), callbacks)
        assertTrue(ShadowLog.getLogsForTag("Nethone").last().msg.startsWith("NethoneListener onErrorNETWORK_ERROR"))
    }

    @Test
    fun profilerRefusesCallsThatDoNotFitItsState() {
        // These calls must throw or pass in exactly this order; each throwing call is made in a
        // state the profiler refuses.
        assertThrows(ProfilerException::class.java) { a_2.c() }
        a_2.a(b())
        assertThrows(ProfilerException::class.java) { a_2.a(b()) }
        a_2.b()
        assertThrows(ProfilerException::class.java) { a_2.b() }

        Impl.context = null
        assertThrows(ProfilerException::class.java) { a_2.e(null as Listener?) }
        assertThrows(ProfilerException::class.java) { a_2.a(b()) }
    }
}
