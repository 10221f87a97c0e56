package com.obvador.app.platform.presentation.start

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.platform.view.content.links.LinkResultStore
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The splash launched as the launcher starts it: what it decides from the launch intent, the
 * network and the country set-up, and where it goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class SplashActivityTest {

    /** The test Application's Koin stays up after a test; the next test's Application starts its own. */
    @After
    fun tearDown() {
        stopKoin()
    }

    private val app = RuntimeEnvironment.getApplication() as StartTestApplication

    @Before
    fun clearStore() {
        LinkResultStore.result = null
    }

    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): SplashActivity {
        intent.setClass(app, SplashActivity::class.java)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun SplashActivity.waitForNextScreen(): Intent? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(this).peekNextStartedActivity()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun `a set-up country and no link go straight to the main screen`() {
        val splash = launch(Intent(Intent.ACTION_MAIN).putExtra("message", "Sale starts now"))

        val next = splash.waitForNextScreen()!!
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertNull(next.getStringExtra("error"))
        assertEquals("Sale starts now", next.getStringExtra("message"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `the splash shows its progress and publishes the shortcuts`() {
        app.countrySetUp = Observable.never()
        val splash = launch()

        assertEquals(View.VISIBLE, splash.findViewById<View>(com.obvador.app.platform.R.id.splash_progress)!!.visibility)
        val shortcuts = splash.getSystemService(android.content.pm.ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(listOf("wishlist", "products/search"), shortcuts.map { it.id })
    }

    @Test
    fun `an app link opens the main screen and then the link's screen`() {
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("shop")))

        val next = splash.waitForNextScreen()!!
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertNull(next.getStringExtra("error"))
        assertEquals(listOf("openShop(false)"), app.navigatorCalls)
        assertTrue(splash.isFinishing)
        assertNull(LinkResultStore.result)
    }

    @Test
    fun `a web link is resolved by the server`() {
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/sale")))

        assertNotNull(splash.waitForNextScreen())
        assertEquals(listOf("openShop(false)"), app.navigatorCalls)
    }

    @Test
    fun `a link that leads nowhere opens the main screen with the deeplink error`() {
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("nowhere/12")))

        val next = splash.waitForNextScreen()!!
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(com.obvador.app.platform.R.string.message_error_deeplink), next.getStringExtra("error"))
        assertTrue(app.navigatorCalls.isEmpty())
    }

    @Test
    fun `without network the splash stays and shows the no-network message`() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val splash = launch()
        ShadowLooper.idleMainLooper()

        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)
        val snackbarText = splash.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(com.obvador.app.platform.R.string.no_network_error_message), snackbarText!!.text.toString())
    }

    @Test
    fun `a country still to set up continues to the country selection`() {
        app.countrySetUp = Observable.just(RepositoryModel.createSuccessfulModel(true))
        val splash = launch()

        val next = splash.waitForNextScreen()!!
        assertEquals("com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity",
            next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `a failed set-up check launches the splash again`() {
        app.countrySetUp = Observable.error(RuntimeException("timeout"))
        val splash = launch()

        val next = splash.waitForNextScreen()!!
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `an error answer shows its message and opens the main screen with the generic error`() {
        app.countrySetUp = Observable.just(RepositoryModel("Country service unavailable", 500))
        val splash = launch()

        val next = splash.waitForNextScreen()!!
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(com.obvador.app.platform.R.string.error_generic), next.getStringExtra("error"))
        assertEquals(listOf("Country service unavailable"), app.dialogMessages)
    }
}
