/*
 * Covers the web page screen, starting a fresh StubServer for each test and stopping Koin after
 * it. The first test waits for the activity to fetch its style sheet, seen in the server's request
 * log. It then calls the chrome client's progress callback by hand so the script gets evaluated.
 * The second test sends a VIEW intent with the msghttps scheme to the screen that handles it.
 * idleUntil pumps the main looper with short sleeps for up to five seconds.
 */
package com.obvador.app.platform.view.page

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.obvador.app.client.view.page.MsgWebViewActivity
import com.obvador.app.platform.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The web page screen, opened the way the navigator's openLink opens it (the "url" and "title"
 * extras): the page loads in its WebView and the app's style sheet from the server is added.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private lateinit var server: StubServer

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

    @Test
    fun `a link opens in the web view with the app's style sheet`() {
        val url = "http://127.0.0.1:8089/help"
        val intent = PoqWebViewActivity.createTitledIntent(RuntimeEnvironment.getApplication(), "Help", url)
        val activity = Robolectric.buildActivity(PoqWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.activity_poq_web_view_the_web_view)

        assertEquals("Help", activity.title)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // Both checks are needed: the request log shows the call reached the server, and a set
        // injectedCss shows the reply was applied.
        idleUntil { server.requests.any { it.first.endsWith("/css") } && activity.injectedCss != null }
        assertEquals("body { font-family: sans-serif; }", activity.injectedCss)

        // Progress is reported only once injectedJs is set, so the callback below has a script to
        // evaluate.
        idleUntil { activity.injectedJs != null }
        // Reporting 50 percent by hand triggers the evaluation that the next wait looks for.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 50)
        idleUntil { shadowOf(webView).lastEvaluatedJavascript != null }
        assertEquals("document.body.classList.add('in-app');", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun `a msghttps link opens its https page`() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("msghttps://127.0.0.1:8089/help"))
        val activity = Robolectric.buildActivity(MsgWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.activity_poq_web_view_the_web_view)

        // The custom scheme becomes https with the rest of the URI kept, and with no title extra
        // the URL itself becomes the title.
        assertEquals("https://127.0.0.1:8089/help", shadowOf(webView).lastLoadedUrl)
        assertEquals("https://127.0.0.1:8089/help", activity.title)
    }
}
