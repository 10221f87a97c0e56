/*
 * Drives Klarna payments under Robolectric against a stub server that is started and stopped
 * around each test. Koin and the stub billing flag are cleared in tearDown. One test opens Klarna
 * pay later from the payment method selection and checks that picking a billing address returns a
 * KlarnaPayment. The other loops through pay later, slice in 3 and slice in 4. In each round it
 * fills the bag, feeds the payment to the checkout, places the order, enters a date of birth on
 * the matching Klarna screen and checks that an order is stored.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import android.app.Activity
import android.content.Intent
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.view.checkout.addresses.AddressSelectionFragment
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.model.KlarnaPayment
import com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionView
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaConfigurationFragment
import com.obvador.app.platform.util.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.server.Billing
import stubs.server.StubServer
import java.util.Calendar
import com.obvador.app.waitUntil
import com.obvador.app.startStubServer
import com.obvador.app.callStubServer
import com.obvador.app.fillBag
import com.obvador.app.chooseHomeAddress
import com.obvador.app.saveHomeAddress
import com.obvador.app.chooseFirstDelivery
import com.obvador.app.find
import com.obvador.app.findText
import android.os.Looper
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.view.checkout.NativeCheckoutActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view.KlarnaSliceInstallmentsFragment
import com.obvador.app.platform.domain.address.model.Address

/** Klarna pay later from the payment method selection: its billing address screen, injected by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class KlarnaPayLaterTest {

    /**
     * Assigned in setUp; tearDown checks isInitialized before stopping it.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer()
    }

    @After
    fun tearDown() {
        // Billing.approves is shared across tests and set to true by the second test, so it is
        // cleared here.
        Billing.approves = false
        // Resets the global Koin context so each test gets a new graph.
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun `choosing Klarna pay later opens its billing address screen, whose pick returns the Klarna payment`() {
        // Ensures the Klarna address list has at least one address to pick.
        saveHomeAddress(KoinJavaComponent.get(PreferencesHelper::class.java).userId)
        val order = CheckoutOrder.Builder().build()
        val selection = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java,
            Intent().putExtra("CheckoutDetails", order)).setup().get()

        (selection.window.decorView.find(KlarnaSelectionView::class.java) as KlarnaSelectionView).binding.root.performClick()
        val started = shadowOf(selection).nextStartedActivityForResult
        assertEquals(KlarnaAddressActivity::class.java.name, started.intent.component!!.className)
        // Klarna opens with the same request code, 20, as the card screen.
        assertEquals(20, started.requestCode)

        val klarna = Robolectric.buildActivity(KlarnaAddressActivity::class.java, started.intent).setup().get()
        val fragment = klarna.supportFragmentManager.fragments.single() as AddressSelectionFragment
        val viewModel = fragment.viewModel
        waitUntil("the checkout addresses") { viewModel.observableListAddress.get().orEmpty().isNotEmpty() }
        val address = viewModel.observableListAddress.get()!!.first()

        // The screen finishes inside this call, which is why isFinishing is checked without idling
        // the looper.
        viewModel.selectAddress(address)

        assertTrue(klarna.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(klarna).resultCode)
        val payment = shadowOf(klarna).resultIntent.getSerializableExtra("PaymentSelection:PaymentExtra") as KlarnaPayment
        // The returned payment carries the exact address that was picked.
        assertEquals(address, payment.billingAddress)
        assertTrue(payment.paymentMethod is KlarnaPayLaterPaymentMethod)
    }

    @Test
    fun `each Klarna type chosen on the checkout gets its source for a bag without voucher and, after the date of birth, places the order`() {
        val userId = KoinJavaComponent.get(PreferencesHelper::class.java).newUserId
        // Makes any start whose intent resolves to no declared activity fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val billing = Address(id = 1, firstName = "Ada", lastName = "Lovelace", address1 = "1 Test Street", city = "London", postCode = "E1 1AA")
        // Stub billing approves every charge in all three rounds; tearDown resets it.
        Billing.approves = true
        // Orders build up under the same user across rounds, so round i is expected to place order
        // number i + 1. For example, slice in 4 at index 2 places order 3.
        listOf(KlarnaPayLaterPaymentMethod("", ""), KlarnaSliceIn3PaymentMethod("", ""), KlarnaSliceIn4PaymentMethod("", "")).forEachIndexed { i, method ->
            fillBag()
            chooseHomeAddress(userId)
            chooseFirstDelivery(userId)
            val bag = Robolectric.buildActivity(Activity::class.java).setup().get()
            ActivityNavigator(bag).openNativeCheckout()
            val checkout = Robolectric.buildActivity(NativeCheckoutActivity::class.java, shadowOf(bag).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The Klarna screen's result to the checkout (request 2); the place order button then makes the Klarna source.
            shadowOf(checkout).callOnActivityResult(2, Activity.RESULT_OK, Intent().putExtra("PaymentSelection:PaymentExtra", KlarnaPayment(billing, method)))
            val placeOrder = findText(checkout.window.decorView, "Place order")!!
            waitUntil("the place order button") { placeOrder.isEnabled }
            placeOrder.performClick()
            // Placing the order starts the Klarna screen asynchronously, so its start is polled
            // for.
            waitUntil("the Klarna payment screen") { shadowOf(checkout).peekNextStartedActivity() != null }
            val started = shadowOf(checkout).nextStartedActivity
            // Only year, month and day are set, so the time of day is taken from the current
            // clock.
            val date = Calendar.getInstance().apply { set(1990, Calendar.MARCH, 5) }.time
            // Pay later uses KlarnaPaymentActivity with its configuration fragment and pay button.
            // Both slice types use the installments activity and its installments button. The pair
            // gives the activity that will start the confirmation and the button to press.
            val (klarna, confirm) = if (method is KlarnaPayLaterPaymentMethod) {
                val activity = Robolectric.buildActivity(KlarnaPaymentActivity::class.java, started).setup().get()
                val fragment = activity.supportFragmentManager.fragments.single() as KlarnaConfigurationFragment
                fragment.viewModel.onDateOfBirthChanged(date)
                activity to fragment.binding.payButton
            } else {
                val activity = Robolectric.buildActivity(KlarnaSliceInInstallmentsPaymentActivity::class.java, started).setup().get()
                val fragment = activity.supportFragmentManager.fragments.single() as KlarnaSliceInstallmentsFragment
                fragment.viewModel.onDateOfBirthChanged(date)
                activity to fragment.binding.installmentsButton
            }
            // The button is enabled only once the date of birth has been taken.
            waitUntil("the confirm button") { confirm.isEnabled }
            // The label is checked against the round's index, in the same order as the methods
            // list.
            assertEquals(listOf("Pay later with Klarna", "Pay in 3 with Klarna", "Pay in 4 with Klarna")[i], confirm.text.toString())
            confirm.performClick()
            waitUntil("the confirmation") { shadowOf(klarna).peekNextStartedActivity() != null }
            assertEquals(CheckoutConfirmationActivity::class.java.name, shadowOf(klarna).nextStartedActivity.component!!.className)
            // The stub server now lists this round's order number among the user's orders.
            assertTrue(callStubServer("orders/1/$userId").contains("\"orderNumber\":${i + 1}"))
        }
    }
}
