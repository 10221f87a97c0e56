/*
 * Exercises the Klarna pay-in-3 screen against the StubServer. An order is built, the checkout
 * navigator starts the slice activity from a plain host, and the tests read the hosted fragment's
 * view model and binding. The server is started before each test, and it, Koin and the global
 * Billing approval flag are reset after, so no state carries between tests. Steps that wait on
 * network work poll with waitUntil rather than idling the looper once. The tests cover a placed
 * order, a source update that fails, and turning the option off for the order.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments

import android.app.Activity
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.Voucher
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.preferences.KlarnaDisabledOrderStore
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view.KlarnaSliceInstallmentsFragment
import com.obvador.app.platform.domain.address.model.Address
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.obvador.app.findText
import stubs.server.Billing
import stubs.server.StubServer
import java.util.Calendar
import com.obvador.app.waitUntil
import com.obvador.app.startStubServer
import com.obvador.app.postJson
import com.obvador.app.callStubServer
import com.obvador.app.fillBag
import com.obvador.app.chooseHomeAddress
import com.obvador.app.chooseFirstDelivery

/** Klarna slice-in-3 as the checkout opens it once the order's Klarna source exists (request 22), injected by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class KlarnaSliceInstallmentsTest {

    /**
     * Assigned in setUp; tearDown checks isInitialized so that a failed start does not raise a
     * second error.
     */
    private lateinit var server: StubServer
    @Before
    fun setUp() {
        server = startStubServer()
    }

    @After
    fun tearDown() {
        // Billing.approves is global, so a test that turned it on would otherwise leak approval
        // into the next test.
        Billing.approves = false
        // Stops the dependency graph the app started, so the next test builds a new one.
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    /** The slice screen as the checkout opens it, for an order of [total] paid in 3 with the source src_1. */
    private fun openSlice(total: Float): KlarnaSliceInInstallmentsPaymentActivity {
        val address = Address.EMPTY
        // Order number 1 ties the screen to the server's order 1 and to the disabled-order id
        // checked in the last test; the payment method carries the source id src_1.
        val order = CheckoutOrder.Builder().setOrderNumber(1).setTotal(total).setPaymentMethod(KlarnaSliceIn3PaymentMethod("", "src_1"))
            .setDeliveryAddress(address).setBillingAddress(address)
            .setDeliveryOption(DeliveryOption("Standard", "STD", 3.99f))
            .setVouchers(listOf(Voucher("", false, false, "", "", "", false, "", "", false, "", false, 0, 0f)))
            .build()
        // Plain host activity to start the slice screen from, so the intent is built by the same
        // navigator the checkout uses.
        val checkout = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator(checkout).openKlarnaSliceInInstallments(order)
        // Pins request code 22, the code under which the checkout receives the slice screen's
        // result.
        assertEquals(22, shadowOf(checkout).nextStartedActivityForResult.requestCode)
        // The queued intent, carrying the order, is replayed into a real activity so its fragment
        // and view model are built from it.
        return Robolectric.buildActivity(KlarnaSliceInInstallmentsPaymentActivity::class.java, shadowOf(checkout).nextStartedActivity).setup().get()
    }

    /**
     * single() fails if the activity hosts zero fragments or more than one, so this also checks
     * there is exactly one.
     */
    private val KlarnaSliceInInstallmentsPaymentActivity.slice
        get() = (supportFragmentManager.fragments.single() as KlarnaSliceInstallmentsFragment).viewModel

    @Test
    fun `the price shows, the date of birth updates the source, the stand-in authorizes it and the order is placed`() {
        // The id the app will send, so that the bag, address and delivery set up on the server
        // belong to the same user.
        val userId = KoinJavaComponent.get(PreferencesHelper::class.java).newUserId
        fillBag()
        chooseHomeAddress(userId)
        chooseFirstDelivery(userId)
        // Creates the order's Klarna source on the server; the reply must name src_1 for the later
        // update to match the order built in openSlice.
        assertTrue(postJson("klarna/source/1", "{}").contains("src_1"))
        // With approval on, the server's billing accepts the payment, so the order can be placed.
        Billing.approves = true

        val slice = openSlice(45f)
        assertTrue(slice.slice.priceText.get()!!.contains("45"))
        // Choosing a date of birth updates the source on the server; the button enables only once
        // that completes, hence the wait below.
        slice.slice.onDateOfBirthChanged(Calendar.getInstance().apply { set(1990, Calendar.MARCH, 5) }.time)
        val confirm = (slice.supportFragmentManager.fragments.single() as KlarnaSliceInstallmentsFragment).binding.installmentsButton
        waitUntil("the confirm button") { confirm.isEnabled }
        assertEquals("Pay in 3 with Klarna", confirm.text.toString())
        confirm.performClick()

        // Placing the order is asynchronous, so the test waits until a next activity is queued. It
        // then checks that the activity is the confirmation and that the server stored order 1.
        waitUntil("the confirmation") { shadowOf(slice).peekNextStartedActivity() != null }
        assertEquals(CheckoutConfirmationActivity::class.java.name, shadowOf(slice).nextStartedActivity.component!!.className)
        assertTrue(callStubServer("orders/1/$userId").contains("\"orderNumber\":1"))
    }

    @Test
    fun `a source update the server can't take shows an error dialog and keeps confirm`() {
        val slice = openSlice(45f)
        slice.slice.onDateOfBirthChanged(Calendar.getInstance().apply { set(1990, Calendar.MARCH, 5) }.time)
        val confirm = (slice.supportFragmentManager.fragments.single() as KlarnaSliceInstallmentsFragment).binding.installmentsButton
        waitUntil("the confirm button") { confirm.isEnabled }
        // Stopping the server after the button has enabled makes the confirm call fail, so the
        // error path runs.
        server.stop()
        confirm.performClick()

        // The dialog is found by its text among all shown dialogs, because other dialogs may be
        // open at the same time.
        waitUntil("the error dialog") { ShadowDialog.getShownDialogs().any { findText(it.window!!.decorView, "Error") != null } }
        // After the failure, confirm stays visible so the user can try again.
        assertTrue(slice.slice.confirmVisible.get())
    }

    @Test
    fun `disabling slice-in-3 closes the screen with a failure and keeps it off for the order`() {
        val slice = openSlice(45f)
        slice.slice.onDisable()

        assertTrue(slice.isFinishing)
        // The screen finishes with RESULT_OK and signals the failure through the
        // resultKlarnaFailure extra rather than through the result code.
        assertEquals(Activity.RESULT_OK, shadowOf(slice).resultCode)
        assertTrue(shadowOf(slice).resultIntent.getBooleanExtra("resultKlarnaFailure", false))
        // The store remembers order 1 as disabled for slice-in-3, matching the order number set in
        // openSlice.
        assertEquals(1, KoinJavaComponent.get(KlarnaDisabledOrderStore::class.java).klarnaDisabledOrderIdForSliceIn3)
    }
}
