package com.obvador.app.platform.exponea

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.UserHandle
import com.exponea.sdk.Exponea
import com.obvador.app.platform.exponea.configuration.ExponeaMessagingService
import com.obvador.app.platform.exponea.notifications.ExponeaPushReceiver
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * Exponea push as the system runs it in the started app: the messaging service the manifest
 * declares hands a new push token to Exponea, and a tap on a notification opens the app on its
 * deep link.
 */
@RunWith(RobolectricTestRunner::class)
class ExponeaPushTest {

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
    fun `the messaging service the system creates tracks the new push token`() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(ExponeaMessagingService::class.java.name, declared.single().serviceInfo.name)

        Robolectric.buildService(ExponeaMessagingService::class.java).create().get().onNewToken("push-token-1")

        assertEquals("push-token-1", Exponea.pushToken)
    }

    @Test
    fun `tapping a notification opens the app on its deep link`() {
        val app = RuntimeEnvironment.getApplication()
        val tap = Intent("com.exponea.sdk.action.PUSH_CLICKED").setPackage(app.packageName)
            .putExtra("NotificationCustomData", hashMapOf("deeplink" to "msghttps://shop/sale"))
            .putExtra("NotificationId", 7)
        val declared = app.packageManager.queryBroadcastReceivers(tap, 0)
        assertEquals(ExponeaPushReceiver::class.java.name, declared.single().activityInfo.name)

        // Robolectric keeps no record of a task stack a receiver starts: the context given keeps it.
        val opened = mutableListOf<Intent>()
        ExponeaPushReceiver().onReceive(object : ContextWrapper(app) {
            override fun startActivitiesAsUser(intents: Array<Intent>, options: Bundle?, user: UserHandle): Int {
                opened += intents
                return 0
            }
        }, tap)

        assertEquals(SplashActivity::class.java.name, opened.single().component!!.className)
        assertEquals("msghttps://shop/sale", opened.single().dataString)
    }
}
