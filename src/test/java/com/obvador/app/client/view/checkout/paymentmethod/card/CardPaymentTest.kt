package com.obvador.app.client.view.checkout.paymentmethod.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.view.checkout.addresses.AddressSelectionFragment
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import com.stripe.android.view.CardInputWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Adding a card from the payment method selection: a billing address, the card typed, a Stripe customer on the server. */
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        repeat(50) {
            try {
                server = StubServer.startDefault()
                return
            } catch (e: java.net.BindException) {
                Thread.sleep(200)
            }
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun View.find(type: Class<*>): View? = when {
        type.isInstance(this) -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(type) }.firstOrNull()
        else -> null
    }

    /** The card screen as the card selection opens it (request 20), showing the card input after a billing address is picked. */
    private fun openCardInput(): CardActivity {
        val selection = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java,
            Intent().putExtra("CheckoutDetails", CheckoutOrder.Builder().build())).setup().get()
        selection.viewModel.cardSelectionViewModel.onAddCardClick()
        assertEquals(20, shadowOf(selection).nextStartedActivityForResult.requestCode)
        val card = Robolectric.buildActivity(CardActivity::class.java, shadowOf(selection).nextStartedActivity).setup().get()
        val addresses = (card.supportFragmentManager.fragments.single() as AddressSelectionFragment).viewModel
        waitUntil("the checkout addresses") { addresses.observableListAddress.get().orEmpty().isNotEmpty() }
        addresses.selectAddress(addresses.observableListAddress.get()!!.first())
        shadowOf(Looper.getMainLooper()).idle()
        return card
    }

    private fun CardActivity.type(number: String) = (window.decorView.find(CardInputWidget::class.java) as CardInputWidget).apply {
        setCardNumber(number)
        setExpiryDate(12, 2030)
        setCvcCode("123")
    }

    @Test
    fun `a card typed after the billing address becomes a Stripe customer and returns as the payment`() {
        val card = openCardInput()
        card.type("4242424242424242")
        (card.window.decorView.find(Button::class.java) as Button).performClick()

        waitUntil("the card screen's result") { card.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(card).resultCode)
        val payment = shadowOf(card).resultIntent.getSerializableExtra("PaymentSelection:PaymentExtra") as StripePayment
        assertEquals("4242", payment.paymentMethod.lastDigits)
        assertTrue(payment.paymentMethod.customerId.startsWith("cus_"))
        assertTrue(server.requests.any { it.first.startsWith("/stripe/apps/") && it.first.endsWith("/customers") })
    }
}
