/*
 * Tests the signed-in web screen against a fresh StubServer, stopping Koin after each test. The
 * first test logs in through the server's account endpoint with OkHttp directly. It stores only
 * the returned refresh token in AccountStorage from the Koin graph. It then checks that the screen
 * traded that token for a new access token, set as a cookie before the URL loads. The second test
 * opens with no stored token and expects the server's message instead of a load.
 */
package com.obvador.app.platform.view.page

import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import com.google.gson.JsonParser
import com.obvador.app.platform.R
import com.obvador.app.platform.repository.storage.AccountStorage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer

/**
 * The signed-in web page: a fresh session from the stored refresh token is set as the page's
 * cookie before it loads; without a session the server's message is shown and nothing loads.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewAuthActivityTest {

    private lateinit var server: StubServer
    private val url = "http://127.0.0.1:8089/help"

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open(): PoqWebViewAuthActivity {
        val intent = PoqWebViewAuthActivity.createTitledIntent(RuntimeEnvironment.getApplication(), "Account", url)
        return Robolectric.buildActivity(PoqWebViewAuthActivity::class.java, intent).setup().get()
    }

    @Test
    fun `a signed-in user's page loads with a fresh session cookie`() {
        val body = """{"username":"ada@example.com","password":"secret1"}""".toRequestBody("application/json".toMediaType())
        // The login goes straight to the server, outside the app, so the only thing the screen
        // receives from it is the token stored below.
        val login = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/account/login/1/u1").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // Only the refresh token is stored, so any access token the screen uses must come from a
        // fresh exchange.
        KoinJavaComponent.get(AccountStorage::class.java).setRefreshToken(login.get("refreshToken").asString)

        val activity = open()
        val webView = activity.findViewById<WebView>(R.id.activity_poq_web_view_the_web_view)!!
        // The load is the signal that the session step before it has finished.
        idleUntil { shadowOf(webView).lastLoadedUrl != null }

        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val cookie = CookieManager.getInstance().getCookie(url)
        // The cookie must hold a server-issued token, and it must differ from the login's own
        // access token, which shows a new session was issued.
        assertTrue(cookie.startsWith("access_token=token-"))
        assertTrue(cookie != "access_token=" + login.get("accessToken").asString)
    }

    @Test
    fun `without a session the server's message is shown and nothing loads`() {
        val activity = open()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }

        // The alert shows the server's text, and a null lastLoadedUrl shows no load was attempted.
        assertEquals("Please sign in again", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(shadowOf(activity.findViewById<WebView>(R.id.activity_poq_web_view_the_web_view)!!).lastLoadedUrl)
    }
}
