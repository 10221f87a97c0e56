/*
 * Sends a broadcast to NotificationReceivedBroadcastReceiver in the running app and checks that
 * the app's analytics event stream emits one "App" event with the notification-received action. A
 * StubServer is started for the app's start-up and stopped afterwards along with Koin.
 */
package com.obvador.app.platform.view.base

import android.content.Intent
import android.os.Looper
import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The receiver the manifest declares for a received notification, in the started app: a broadcast
 * to it is tracked as the "Notification received" App event.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationReceivedBroadcastReceiverTest {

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
    fun `a received notification is tracked`() {
        val app = RuntimeEnvironment.getApplication()
        // The subscription is made before the broadcast, so the event can't be emitted before
        // anyone listens.
        val events = KoinJavaComponent.get(AnalyticsEventsSource::class.java).events().test()

        // An explicit intent goes straight to the receiver class. Robolectric delivers it on the
        // main looper, which the next line runs.
        app.sendBroadcast(Intent(app, NotificationReceivedBroadcastReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        // single throws on zero or several "App" events, so exactly one must be tracked.
        val tracked = events.values().single { it.category() == "App" }
        assertEquals("Notification received", tracked.action)
    }
}
