/*
 * Exercises the web checkout screen over a StubServer, with the bag filled by fillBag before the
 * screen opens. The first test checks what the activity loads and sends. It then does the
 * WebView's part itself: it fetches the page, reads the form's total and posts the order. Finally
 * it feeds the page callbacks to the activity's client so that back press exits. The second test
 * covers the leave prompt, the continue shopping link and an empty bag's refusal.
 */
package com.obvador.app.platform.view.checkout

import android.app.AlertDialog
import android.webkit.CookieManager
import android.webkit.WebView
import com.obvador.app.platform.WebViewIds
import okhttp3.FormBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.Billing
import stubs.server.StubServer
import com.obvador.app.waitUntil
import com.obvador.app.startStubServer
import com.obvador.app.STUB_SERVER_URL
import com.obvador.app.callStubServer
import com.obvador.app.fillBag

/**
 * The web checkout as the checkout navigation opens it (CheckoutV2Activity.createIntent with the
 * bag total), injected by the app's graph, over the checkout page of stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutV2ActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer(300)
    }

    @After
    fun tearDown() {
        Billing.approves = false
        stopKoin()
        // The guard keeps tearDown from failing a second time when setUp threw before server was
        // assigned.
        if (::server.isInitialized) server.stop()
    }


    /**
     * The 42.5 total passed here is what checkoutData.total is compared to below.
     */
    private fun open(): CheckoutV2Activity = Robolectric.buildActivity(CheckoutV2Activity::class.java,
        CheckoutV2Activity.createIntent(RuntimeEnvironment.getApplication(), 42.5f)).setup().get()

    private val CheckoutV2Activity.web: WebView get() = findViewById<WebView>(WebViewIds.activity_poq_web_view_the_web_view)!!

    @Test
    fun `the checkout page loads from the server, its form places the order and the confirmation page exits checkout`() {
        fillBag()
        val activity = open()
        waitUntil("the checkout page") { shadowOf(activity.web).lastLoadedUrl != null }
        assertEquals(STUB_SERVER_URL + "checkout/page", shadowOf(activity.web).lastLoadedUrl)
        assertEquals("web-1", shadowOf(activity.web).lastAdditionalHttpHeaders["X-Checkout-Session"])
        assertTrue(CookieManager.getInstance().getCookie(STUB_SERVER_URL + "checkout/page").contains("checkout_session=web-1"))
        assertEquals(42.5f, activity.checkoutData!!.total)

        // What the WebView does with the page: read its form and post it (the test card of the payment stand-in).
        val page = callStubServer("checkout/page")
        // Takes the value attribute of the form field named total as the server rendered it, so
        // the posted total is the page's own.
        val total = Regex("name=\"total\" value=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // Set just before the order post, and set back to false in tearDown.
        Billing.approves = true
        val confirmation = callStubServer("checkout/web/order", FormBody.Builder().add("total", total).add("card", "test card").build())
        assertTrue(confirmation.contains("<title>Order confirmed</title>"))
        // The order list and the cart's zero count show the server both recorded the order and
        // emptied the bag.
        assertTrue(callStubServer("orders/1/web").contains("\"R1\""))
        assertTrue(callStubServer("cart").contains("\"itemsCount\":0"))

        // Calling the callbacks by hand with the order URL lets the client see the confirmation
        // page, after which back press finishes instead of prompting.
        val client = shadowOf(activity.web).webViewClient
        client.onPageStarted(activity.web, STUB_SERVER_URL + "checkout/web/order", null)
        client.onPageFinished(activity.web, STUB_SERVER_URL + "checkout/web/order")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `an unfinished checkout asks before closing, continue shopping exits it, and a server error is shown`() {
        fillBag()
        val activity = open()
        waitUntil("the checkout page") { shadowOf(activity.web).lastLoadedUrl != null }
        activity.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Leave checkout?", shadowOf(dialog).title)
        assertFalse(activity.isFinishing)
        // True means the client handles this URL itself rather than loading it, and the finishing
        // check shows that handling closes the screen.
        assertTrue(shadowOf(activity.web).webViewClient.shouldOverrideUrlLoading(activity.web, STUB_SERVER_URL + "checkout/continue-shopping"))
        assertTrue(activity.isFinishing)

        // An empty bag (the server started afresh): the server refuses the checkout and the screen says why.
        server.stop()
        // A fresh default server has an empty bag, because fillBag filled only the previous one.
        server = StubServer.startDefault()
        val empty = open()
        // The wait checks the title because the leave prompt from the first half is still the
        // latest alert when this screen opens.
        waitUntil("the error") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.let { shadowOf(it).title == "Error" } == true }
        assertEquals(null, shadowOf(empty.web).lastLoadedUrl)
    }
}
