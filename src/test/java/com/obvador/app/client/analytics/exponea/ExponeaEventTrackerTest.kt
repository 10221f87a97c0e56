/*
 * Checks that the Application's start initialises the Exponea SDK and that the Koin-bound
 * Analytics forwards only the events that pass the Exponea tracker's filter. The server is started
 * before the Application is fetched, and it is stopped together with Koin after the test. Counting
 * Exponea.trackedEvents before tracking separates the events this test produces from any that the
 * start itself recorded.
 */
package com.obvador.app.client.analytics.exponea

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.FlushMode
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The Exponea tracker the app's start builds and subscribes: the SDK is started with the raw
 * configuration, and the analytics events the app tracks reach it when they pass the tracker's
 * filter (only type 2, no swipe interactions).
 */
@RunWith(RobolectricTestRunner::class)
class ExponeaEventTrackerTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun `events the app tracks after its start reach Exponea when they pass the filter`() {
        // Touches the Application so that its start has run before the SDK state is read.
        RuntimeEnvironment.getApplication()
        assertTrue(Exponea.isInitialized)
        assertEquals("local-project", Exponea.configuration!!.projectToken)
        assertEquals(FlushMode.IMMEDIATE, Exponea.flushMode)

        val analytics = KoinJavaComponent.get(Analytics::class.java)
        val before = Exponea.trackedEvents.size
        analytics.track(AnalyticsEvent.builder(2).category("Wishlist").action("addToWishlist").param("sku", "101-M").build())
        analytics.track(AnalyticsEvent.builder(2).category("swipeToLike").action("Slip Dress").build())
        analytics.track(AnalyticsEvent.builder(1).category("Product").action("view").build())

        // Of the three events, only the type-2 wishlist event gets through: swipeToLike is
        // filtered out as a swipe interaction and the type-1 event by its type. The expected
        // properties also hold a quantity of "1" next to the sku param that was given.
        val tracked = Exponea.trackedEvents.drop(before)
        assertEquals(1, tracked.size)
        assertEquals("addToWishlist", tracked[0].eventType)
        assertEquals(hashMapOf<String, Any>("sku" to "101-M", "quantity" to "1"), tracked[0].properties.properties)
    }
}
