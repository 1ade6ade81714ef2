/*
 * Robolectric tests of two groups of modules from the app's React package, looked up by name. The
 * link module must keep the first URL as the initial link and emit every later one as an onLink
 * event, in order. The analytics integrations must each log their ready message once, in setup
 * order, when analytics starts.
 */
package com.renreria.rentalapp

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.pelnono.modules.OneLink
import com.segment.analytics.reactnative.integration.amplitude.RNAnalyticsIntegration_AmplitudeModule
import com.segment.analytics.reactnative.integration.appsflyer.RNAnalyticsIntegration_AppsFlyerModule
import com.segment.analytics.reactnative.integration.firebase.RNAnalyticsIntegration_FirebaseModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import com.segment.analytics.reactnative.core.a_2 as IntegrationManager

@RunWith(RobolectricTestRunner::class)
class ReactModulesTest {

    private val reactContext = ReactApplicationContext(RuntimeEnvironment.getApplication())
    /**
     * associateBy keys each module by its name; a later module with the same name would replace
     * the earlier one.
     */
    private val modules = RentalAppPackage().createNativeModules(reactContext).associateBy { it.name }

    @Test
    fun firstLinkStaysInitialAndEveryLinkIsEmitted() {
        OneLink.setInitialUrl("rentalapp://cars/42")
        OneLink.getShared().sendOneLink("rentalapp://bookings/7")
        OneLink.getShared().sendOneLink("rentalapp://bookings/8")

        // The test reads initialLink right after the call, so it relies on the callback running
        // before getInitialLink returns.
        var initialLink: Any? = null
        (modules.getValue("OneLink") as OneLink).getInitialLink { initialLink = it }
        assertEquals("rentalapp://cars/42", initialLink)
        assertEquals(
            listOf("onLink" to mapOf("url" to "rentalapp://bookings/7"), "onLink" to mapOf("url" to "rentalapp://bookings/8")),
            reactContext.getJSModule(RCTDeviceEventEmitter::class.java).events.map { it.key to it.value }
        )
    }

    @Test
    fun eachIntegrationIsReadyOnceWhenAnalyticsStarts() {
        (modules.getValue("RNAnalyticsIntegration_Firebase") as RNAnalyticsIntegration_FirebaseModule).setup()
        (modules.getValue("RNAnalyticsIntegration_Amplitude") as RNAnalyticsIntegration_AmplitudeModule).setup()
        val appsFlyer = modules.getValue("RNAnalyticsIntegration_AppsFlyer") as RNAnalyticsIntegration_AppsFlyerModule
        appsFlyer.setup()
        // setup runs twice here, yet the expected log holds this integration's ready message only
        // once.
        appsFlyer.setup()
        // The ready messages are checked only after this start call.
        IntegrationManager.c.start()

        assertEquals(
            listOf("Firebase integration ready.", "Amplitude integration ready.", "AppsFlyer integration ready."),
            ShadowLog.getLogsForTag("RNAnalyticsIntegration").map { it.msg }
        )
    }
}
