/*
 * Robolectric checks of the snapshot tasks and their looper. Each task is run directly and its
 * public fields are read afterwards. Next to each value is an _error field, which holds NOT_SET
 * when a code is not recognised or an extra is absent.
 */
package com.sytalor.library.internal

import android.content.Intent
import android.provider.Settings
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnapshotTasksTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun batteryWithoutStickyBroadcastLeavesEveryFieldNull() {
        // With no battery broadcast held sticky, level and its error both stay null; neither is
        // marked.
        val battery = BatteryTask().apply { run() }
        assertNull(battery.level)
        assertNull(battery.level_error)
    }

    @Test
    fun batteryMapsKnownCodesAndMarksOthersNotSet() {
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 3).putExtra("scale", 4)
                .putExtra("health", 9).putExtra("plugged", 2).putExtra("status", 5)
        )
        val battery = BatteryTask().apply { run() }
        // Level is level over scale as a percentage: 3 of 4 gives 75.0.
        assertEquals(75.0f, battery.level)
        // The task does not map health code 9, so the value is null and its error field is
        // NOT_SET.
        assertEquals(listOf(null, "NOT_SET"), listOf(battery.battery_health, battery.battery_health_error))
        // Plugged 2 and status 5 are the platform's codes for USB power and a full battery.
        assertEquals(listOf("usb", "full"), listOf(battery.plugged, battery.charging_state))
        // No technology extra was sent, so that field's error is NOT_SET.
        assertEquals("NOT_SET", battery.extra_technology_error)
    }

    @Test
    fun carrierSplitsTheOperatorIntoCountryAndNetworkCodes() {
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setNetworkOperator("310260")
        val carrier = CarrierTask().apply { run() }
        // The operator string splits after three digits: 310260 gives country 310 and network 260.
        assertEquals(listOf("310", "260"), listOf(carrier.mobile_country_code, carrier.mobile_network_code))

        // Two digits are too short for a country code, so the country code is null and both codes
        // carry the same error value.
        telephony.setNetworkOperator("31")
        val short = CarrierTask().apply { run() }
        assertNull(short.mobile_country_code)
        assertEquals(short.mobile_country_code_error, short.mobile_network_code_error)
    }

    @Test
    fun settingsKeepTheDefaultInputMethodsComponentName() {
        Settings.Secure.putString(app.contentResolver, "default_input_method", "com.example.keyboard/.Ime")
        val settings = SettingsTask().apply { run() }
        assertEquals(listOf("com.example.keyboard/.Ime", null), listOf(settings.default_input_method, settings.default_input_method_error))
    }

    @Test
    fun apiLevelRangeIncludesBothBounds() {
        val task = UnknownSourceTask()
        // Both ends count: 3 and 16 are inside the range 3 to 16, and 17 is not.
        assertTrue(task.isApiLevelInRange(16, 3, 16))
        assertTrue(task.isApiLevelInRange(3, 3, 16))
        assertFalse(task.isApiLevelInRange(17, 3, 16))
    }

    @Test
    fun stopRequestReleasesWaitersAndEndsTheThread() {
        val looper = TaskLooper()
        // The thread is kept before stopping so that the test can join it afterwards.
        val thread = looper.handlerThread
        looper.setStopThreadRequest()
        // The stop request counts the latch down to zero and clears handler at once. The thread
        // ends later, so the test waits up to five seconds for it.
        assertEquals(0L, looper.stopLatch.count)
        assertNull(looper.handler)
        thread.join(5000)
        assertFalse(thread.isAlive)
    }
}
