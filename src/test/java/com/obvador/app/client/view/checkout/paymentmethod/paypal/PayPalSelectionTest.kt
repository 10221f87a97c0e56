/*
 * Tests the PayPal option on the payment method selection screen through Braintree's
 * browser-switch flow against the StubServer. openSelection turns the feature on and starts the
 * screen with a 28.00 order. It also registers a browser activity, so the approval intent has
 * something to resolve to. choosePaypal taps the option and returns the browser intent Braintree
 * starts. The first test replays the return URL into BraintreeBrowserSwitchActivity and resumes
 * the selection so the result is picked up; the second resumes without a result. Koin and the
 * server are reset after each test.
 */
package com.obvador.app.client.view.checkout.paymentmethod.paypal

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.braintreepayments.api.BraintreeBrowserSwitchActivity
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity
import com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import com.obvador.app.waitUntil
import com.obvador.app.startStubServer
import com.obvador.app.find

/** PayPal from the payment method selection: the token from stubs/server, Braintree's own PayPal flow over the server's gateway endpoints, the nonce. */
@RunWith(RobolectricTestRunner::class)
class PayPalSelectionTest {

    /**
     * Assigned in setUp; tearDown stops it only if it was assigned.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer()
    }

    @After
    fun tearDown() {
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    /** The selection screen for an order of 28.00 with PayPal on, and a browser on the device for PayPal's approval page. */
    private fun openSelection(): ActivityController<PaymentMethodSelectionActivity> {
        // Set before the activity is built, so the screen includes PayPal.
        KoinJavaComponent.get(FeatureSettings::class.java).isPayPalEnabled = true
        val controller = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java,
            Intent().putExtra("CheckoutDetails", CheckoutOrder.Builder().setTotal(28f).build())).setup()
        // Robolectric's package manager starts with no browser; this activity with a VIEW,
        // BROWSABLE filter on http gives the approval intent an activity to resolve to.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(controller.get().packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http")
            })
        }
        return controller
    }

    /** Taps PayPal and waits for Braintree to open the approval page in the browser. */
    private fun ActivityController<PaymentMethodSelectionActivity>.choosePaypal(): Intent {
        get().window.decorView.find(PayPalSelectionView::class.java)!!.binding.root.performClick()
        // The token request and approval URL are produced asynchronously, so the test polls until
        // an activity start is queued; nextStartedActivity then consumes it.
        waitUntil("the PayPal approval page") { shadowOf(get()).peekNextStartedActivity() != null }
        return shadowOf(get()).nextStartedActivity
    }

    @Test
    fun `choosing PayPal gets a token for the order, Braintree's approval returns its nonce to the checkout`() {
        val controller = openSelection()
        val approval = controller.choosePaypal()
        assertEquals(Intent.ACTION_VIEW, approval.action)
        // The approval URL carries the token EC-1 issued by the server, with useraction=commit.
        assertEquals("http://127.0.0.1:8089/paypal/approve?token=EC-1&useraction=commit", approval.dataString)
        // The server recorded the token request on the path for order 1.
        assertTrue(server.requests.any { it.first == "/paymentgraphql/token/1" })

        // The approval page sends the browser back to the app's return URL.
        Robolectric.buildActivity(BraintreeBrowserSwitchActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("com.obvador.app.platform.missguided.braintree://onetouch/v1/success?token=EC-1&PayerID=PAYER1"))).create()
        // Pausing and resuming the selection is what lets Braintree read, on resume, the result
        // the browser switch delivered.
        controller.pause().resume()

        val selection = controller.get()
        waitUntil("the PayPal payment") { selection.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(selection).resultCode)
        val payment = shadowOf(selection).resultIntent.getSerializableExtra("PaymentSelection:PaymentExtra") as PaypalPayment
        // The expected nonce embeds both the token EC-1 and the amount 28.0, so it checks that the
        // order total reached the server.
        assertEquals("nonce-EC-1-28.0", payment.paymentMethod.token)
        assertEquals("ada@example.com", payment.paymentMethod.paypalEmail)
        // The payer email and billing city come from the server's response and travel in the
        // serialized PaypalPayment result.
        assertEquals("London", payment.billingAddress.city)
    }

    @Test
    fun `coming back from PayPal without approving is silent`() {
        val controller = openSelection()
        controller.choosePaypal()
        // Resuming with no browser result is the path where the user came back without approving.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(controller.get().isFinishing)
        // Loading is switched back off, so no spinner is left on screen.
        assertEquals(false, controller.get().viewModel.payPalSelectionViewModel.loading.value)
        // Only progress dialogs may have been shown; any other dialog, such as an error, fails the
        // check.
        assertTrue(ShadowDialog.getShownDialogs().all { it is android.app.ProgressDialog })
    }
}
