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
import com.obvador.app.postJson
import com.obvador.app.callStubServer
import com.obvador.app.fillBag
import com.obvador.app.chooseHomeAddress
import com.obvador.app.chooseFirstDelivery
import com.obvador.app.find

/** Klarna pay later from the payment method selection: its billing address screen, injected by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class KlarnaPayLaterTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer()
    }

    @After
    fun tearDown() {
        Billing.approves = false
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun `choosing Klarna pay later opens its billing address screen, whose pick returns the Klarna payment`() {
        val order = CheckoutOrder.Builder().build()
        val selection = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java,
            Intent().putExtra("CheckoutDetails", order)).setup().get()

        (selection.window.decorView.find(KlarnaSelectionView::class.java) as KlarnaSelectionView).binding.root.performClick()
        val started = shadowOf(selection).nextStartedActivityForResult
        assertEquals(KlarnaAddressActivity::class.java.name, started.intent.component!!.className)
        assertEquals(20, started.requestCode)

        val klarna = Robolectric.buildActivity(KlarnaAddressActivity::class.java, started.intent).setup().get()
        val fragment = klarna.supportFragmentManager.fragments.single() as AddressSelectionFragment
        val viewModel = fragment.viewModel
        waitUntil("the checkout addresses") { viewModel.observableListAddress.get().orEmpty().isNotEmpty() }
        val address = viewModel.observableListAddress.get()!!.first()

        viewModel.selectAddress(address)

        assertTrue(klarna.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(klarna).resultCode)
        val payment = shadowOf(klarna).resultIntent.getSerializableExtra("PaymentSelection:PaymentExtra") as KlarnaPayment
        assertEquals(address, payment.billingAddress)
        assertTrue(payment.paymentMethod is KlarnaPayLaterPaymentMethod)
    }

    @Test
    fun `after the date of birth the stand-in authorizes the Klarna source and the order is placed`() {
        val userId = KoinJavaComponent.get(PreferencesHelper::class.java).newUserId
        fillBag()
        chooseHomeAddress(userId)
        chooseFirstDelivery(userId)
        // The source the checkout creates for a Klarna payment before it opens the payment screen.
        assertTrue(postJson("klarna/source/1", "{}").contains("src_1"))
        Billing.approves = true

        // The order as the checkout hands it on: its addresses, delivery option and voucher list.
        val address = com.obvador.app.platform.domain.address.model.Address.EMPTY
        val order = CheckoutOrder.Builder().setPaymentMethod(KlarnaPayLaterPaymentMethod("", "src_1"))
            .setDeliveryAddress(address).setBillingAddress(address)
            .setDeliveryOption(com.obvador.app.client.checkout.DeliveryOption("Standard", "STD", 3.99f))
            .setVouchers(listOf(com.obvador.app.client.checkout.Voucher("", false, false, "", "", "", false, "", "", false, "", false, 0, 0f)))
            .build()
        val klarna = Robolectric.buildActivity(KlarnaPaymentActivity::class.java,
            KlarnaPaymentActivity.createIntent(RuntimeEnvironment.getApplication(), order)).setup().get()
        val dob = (klarna.supportFragmentManager.fragments.single() as KlarnaConfigurationFragment).viewModel
        dob.onDateOfBirthChanged(Calendar.getInstance().apply { set(1990, Calendar.MARCH, 5) }.time)
        dob.onDateConfirmed()

        waitUntil("the confirmation") { shadowOf(klarna).peekNextStartedActivity() != null }
        assertEquals(CheckoutConfirmationActivity::class.java.name, shadowOf(klarna).nextStartedActivity.component!!.className)
        assertTrue(callStubServer("orders/1/$userId").contains("\"orderNumber\":1"))
    }
}
