/*
 * Tests the JavaScript bridge checkout against a stub server started for each test. openCheckout
 * asks Koin's CheckoutPresenter.Navigator, bound to a plain activity, to open the checkout, checks
 * that the started intent names ZenvoVoActivity, and starts that activity with it. The success
 * test fills the bag and then does what the loaded page would: it fetches the page, posts its
 * order form with Billing approving, and calls the bridge's postMessage itself.
 */
package com.obvador.platform.view.checkout.zenvovo.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import com.obvador.app.platform.domain.feature.checkout.CheckoutPresenter
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.zenvovo.R
import com.retail.platform.domain.zenvovo.data.bridge.javascript.web.JavascriptBridgeInterface
import okhttp3.FormBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Billing
import stubs.server.StubServer
import com.obvador.app.waitUntil
import com.obvador.app.startStubServer
import com.obvador.app.STUB_SERVER_URL
import com.obvador.app.callStubServer
import com.obvador.app.fillBag

/**
 * The web checkout over the JavaScript bridge, as the checkout navigation opens it
 * (CheckoutPresenter.Navigator from Koin, useZenvoVoBridge set), over stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class ZenvoVoCheckoutTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer(300)
    }

    @After
    fun tearDown() {
        // Billing.approves is shared state that the success test sets, so it is reset after each
        // test.
        Billing.approves = false
        stopKoin()
        // Guards against setUp having failed before server was assigned.
        if (::server.isInitialized) server.stop()
    }


    /** The checkout as a screen's checkout navigator opens it. */
    private fun openCheckout(): ZenvoVoActivity {
        val bag = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The navigator is resolved with the bag activity as its parameter and opens the checkout
        // for a total of 42.5.
        KoinJavaComponent.get(CheckoutPresenter.Navigator::class.java, null) { parametersOf(bag as Activity) }.openCheckout(42.5f)
        val intent = shadowOf(bag).nextStartedActivity
        assertEquals(ZenvoVoActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ZenvoVoActivity::class.java, intent).setup().get()
    }

    private val ZenvoVoActivity.web: WebView get() = findViewById<WebView>(R.id.web_checkout_web_view)!!

    @Test
    fun `the bridge checkout loads the server's page, and the page's completion completes the order and closes it`() {
        fillBag()
        val activity = openCheckout()
        waitUntil("the checkout page") { shadowOf(activity.web).lastLoadedUrl != null }
        assertEquals(STUB_SERVER_URL + "checkout/page", shadowOf(activity.web).lastLoadedUrl)
        // The checkout session "web-1" reaches the page both as a request header and as a cookie
        // for the server's URL.
        assertEquals("web-1", shadowOf(activity.web).lastAdditionalHttpHeaders["X-Checkout-Session"])
        assertTrue(CookieManager.getInstance().getCookie(STUB_SERVER_URL).contains("checkout_session=web-1"))

        // What the page does: its form places the order, and the confirmation page calls the bridge.
        val total = Regex("name=\"total\" value=\"([^\"]+)\"").find(callStubServer("checkout/page"))!!.groupValues[1]
        Billing.approves = true
        val confirmation = callStubServer("checkout/web/order", FormBody.Builder().add("total", total).add("card", "test card").build())
        assertTrue(confirmation.contains("android.postMessage('checkoutcompleted', '{\"orderId\":\"R1\"}')"))
        // The test delivers the same message that the confirmation page would post through the
        // bridge.
        KoinJavaComponent.get(JavascriptBridgeInterface::class.java).postMessage("checkoutcompleted", "{\"orderId\":\"R1\"}")

        // Polls until the server reports the order as Completed.
        waitUntil("the completed order") { callStubServer("orders/1/web").contains("\"Completed\"") }
        shadowOf(Looper.getMainLooper()).idle() // the checkout state posted before the order was reported
        // Once the order is completed, back finishes the checkout.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `with an empty bag the server refuses the checkout and the error screen shows why`() {
        // No fillBag here, so the bag is empty; the server refuses, the error screen shows its
        // reason, and no page is loaded.
        val activity = openCheckout()
        val error = activity.findViewById<ErrorScreen>(R.id.error_screen)!!
        waitUntil("the error screen") { error.visibility == View.VISIBLE }
        assertEquals("Your bag is empty", error.findViewById<TextView>(R.id.error_screen_title_text_view)!!.text.toString())
        assertEquals(null, shadowOf(activity.web).lastLoadedUrl)
    }
}

