/*
 * Walks the checkout under Robolectric on a server from startStubServer, using helpers that fill
 * the bag and set the address and delivery option on the server for the current user. openCheckout
 * opens the screen through ActivityNavigator and waits for the payment items. Tests read the
 * injected view model by reflection and feed results in by hand: payWithPaypal delivers a payment
 * through onActivityResult with request code 2, and the address chooser's result is passed back
 * with receiveResult. Billing.approves switches whether payments are approved, and tearDown resets
 * it. Outcomes are checked on the confirmation screen, in the server's request log and through
 * callStubServer reads.
 */
package com.obvador.app.client.view.checkout

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.client.binding.CheckoutDeliveryAddressBinding
import com.obvador.app.client.binding.CheckoutDeliveryOptionBinding
import com.obvador.app.client.binding.CheckoutPaymentBindingImpl
import com.obvador.app.client.checkout.PaypalUser
import com.obvador.app.client.preferences.KlarnaDisabledOrderStore
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionView
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3SelectionView
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4SelectionView
import com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionView
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity
import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionActivity
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPayment
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPaymentMethod
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.view.page.MissguidedPageDetailActivity
import com.obvador.app.platform.missguided.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Billing
import stubs.server.StubServer
import com.obvador.app.waitUntil
import com.obvador.app.startStubServer
import com.obvador.app.callStubServer
import com.obvador.app.fillBag
import com.obvador.app.chooseHomeAddress
import com.obvador.app.saveHomeAddress
import com.obvador.app.chooseFirstDelivery
import com.obvador.app.find
import com.obvador.app.texts
import com.obvador.app.findText

/**
 * The native checkout screen as the bag opens it (ActivityNavigator.openNativeCheckout), over
 * the bag on stubs/server: the delivery option, the payment the payment screen returns, and the
 * place order button, up to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class NativeCheckoutTest {

    /**
     * Each test gets a newly started server, so the bag, orders and request log start empty.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer()
    }

    @After
    fun tearDown() {
        // Billing.approves is a global flag that outlives the test, so it is reset before the next
        // one starts.
        Billing.approves = false
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    /**
     * A getter, so each use reads the id the preferences hold at that moment; every server path
     * built below is keyed by it.
     */
    private val userId get() = KoinJavaComponent.get(PreferencesHelper::class.java).newUserId

    /** The screen's injected view model (a Java field that a base class's Kotlin property hides from Kotlin). */
    private val NativeCheckoutActivity.checkout: CheckoutView
        get() = NativeCheckoutActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(this) as CheckoutView

    /** The checkout screen as the bag opens it for a signed-in user, once the bag's details have loaded. */
    private fun openCheckout(): NativeCheckoutActivity {
        // A plain Activity serves only as the launcher whose started intent is captured.
        val bag = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator(bag).openNativeCheckout()
        val activity = Robolectric.buildActivity(NativeCheckoutActivity::class.java, shadowOf(bag).nextStartedActivity).setup().get()
        // The screen counts as ready once the payment view model's observed items are non-empty;
        // the label only names the wait.
        waitUntil("the checkout details") { activity.checkout.paymentViewModel.observeItems().get().orEmpty().isNotEmpty() }
        return activity
    }

    /** The PayPal screen's result to the checkout (request 2): the nonce for the order, with its billing address. */
    private fun NativeCheckoutActivity.payWithPaypal() = shadowOf(this).callOnActivityResult(2, android.app.Activity.RESULT_OK,
        android.content.Intent().putExtra("PaymentSelection:PaymentExtra", PaypalPayment(PaypalUser("Ada", "Lovelace", "ada@example.com"),
            Address.EMPTY, PaypalPaymentMethod("", "nonce-1", "client-token", "ada@example.com"))))

    @Test
    fun `with a delivery option and an approved payment the order is placed and the confirmation opens`() {
        // Logs the seeded user in and stores the profile the same way the login screen does, so
        // the order is placed for a signed-in user.
        val login = KoinJavaComponent.get(ProfileSource::class.java).execute(LoginRequest("ada@example.com", "secret1")).test()
        waitUntil("the login") { login.valueCount() > 0 }
        // awaitCount(1) blocks until the stored profile emits once.
        KoinJavaComponent.get(AccountProfileUpdateAction::class.java).update(login.values().first().data).test().awaitCount(1)
        fillBag()
        chooseHomeAddress(userId)
        val activity = openCheckout()
        // No delivery option chosen yet: the place order button stays off.
        assertFalse(activity.checkout.formState.isValid.get())

        // A new screen is opened after the delivery option is set on the server, so its loaded
        // details include that option.
        chooseFirstDelivery(userId)
        val checkout = openCheckout()
        assertTrue(checkout.checkout.formState.isValid.get())
        Billing.approves = true
        // A PayPal payment places the order as soon as it is set.
        checkout.payWithPaypal()

        // peek leaves the started intent in the queue for nextStartedActivity to take next.
        waitUntil("the confirmation") { shadowOf(checkout).peekNextStartedActivity() != null }
        val confirmation = shadowOf(checkout).nextStartedActivity
        assertEquals(CheckoutConfirmationActivity::class.java.name, confirmation.component!!.className)
        // The confirmation shows the order through its binding; the order went out under the UK's app id.
        val shown = Robolectric.buildActivity(CheckoutConfirmationActivity::class.java, confirmation).setup().get()
        assertTrue(texts(shown.window.decorView).contains("Order number R1"))
        assertTrue(texts(shown.window.decorView).contains("A confirmation has been sent to ada@example.com"))
        assertTrue(server.requests.any { it.first == "/checkout/postorder/1/$userId" })
        // The server has the order recorded under this user and the cart emptied.
        assertTrue(callStubServer("orders/1/$userId").contains("\"orderNumber\":1"))
        assertTrue(callStubServer("cart").contains("\"itemsCount\":0"))
    }

    @Test
    fun `a server error and a declined payment are shown and place no order`() {
        fillBag()
        chooseFirstDelivery(userId)
        val activity = openCheckout()

        // No delivery address on the server: it refuses the order and its message is shown.
        Billing.approves = true
        // The payment arrives while the server has no delivery address for this user.
        activity.payWithPaypal()
        waitUntil("the server's error") { activity.checkout.addressError.get() != null }
        assertEquals("Choose a delivery address", activity.checkout.addressError.get())

        // With an address, the billing stand-in declines unless told otherwise.
        chooseHomeAddress(userId)
        Billing.approves = false
        // Clearing the error first lets the next wait tell the new message from the old one.
        activity.checkout.addressError.set(null)
        activity.payWithPaypal()
        waitUntil("the decline") { activity.checkout.addressError.get() != null }
        assertEquals("PAYMENT_DECLINED", activity.checkout.addressError.get())
        // No confirmation started, no order stored, and the bag's one item is still in the cart.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals("[]", callStubServer("orders/1/$userId"))
        assertTrue(callStubServer("cart").contains("\"itemsCount\":1"))
    }

    /**
     * Returns the first view, depth-first, that is the root of a data binding of the given type.
     * getBinding returns null for views that aren't binding roots, which isInstance treats as no
     * match. This finds a checkout row by its binding class rather than by id.
     */
    private fun View.findBound(type: Class<*>): View? = when {
        type.isInstance(DataBindingUtil.getBinding<ViewDataBinding>(this)) -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findBound(type) }.firstOrNull()
        else -> null
    }

    @Test
    fun `the payment row opens the methods the settings allow for the order, and a tap chooses one`() {
        // The settings are set on the Koin-provided FeatureSettings before any screen opens, so
        // the selection screen is built with them.
        KoinJavaComponent.get(FeatureSettings::class.java).apply {
            isPayPalEnabled = false
            isKlarnaPayLaterEnabled = true
            isKlarnaSliceIn3Enabled = true
            klarnaSliceIn3Threshold = 100f
            isKlarnaSliceIn4Enabled = false
        }
        fillBag()
        chooseHomeAddress(userId)
        val checkout = openCheckout()
        checkout.window.decorView.findBound(CheckoutPaymentBindingImpl::class.java)!!.performClick()
        val started = shadowOf(checkout).nextStartedActivityForResult
        // Request code 2 is the payment request, the same code payWithPaypal answers.
        assertEquals(2, started.requestCode)

        // Built from the intent the checkout started, with the order's details that the selection
        // screen reads.
        val selection = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java, started.intent).setup().get()
        val screen = selection.window.decorView
        assertEquals("Payment method", selection.supportActionBar!!.title)
        // The two methods turned off in the settings are hidden entirely.
        assertEquals(View.GONE, screen.find(PayPalSelectionView::class.java)!!.binding.root.visibility)
        assertEquals(View.GONE, screen.find(KlarnaSliceIn4SelectionView::class.java)!!.binding.rootLayout.visibility)
        // One dress (28.00) is under slice-in-3's minimum: shown, off, with the minimum.
        val sliceIn3 = screen.find(KlarnaSliceIn3SelectionView::class.java)!!.binding
        assertEquals(View.VISIBLE, sliceIn3.rootLayout.visibility)
        assertFalse(sliceIn3.rootLayout.isEnabled)
        assertEquals("Available for orders over 100.0", sliceIn3.installmentsAmount.text.toString())
        assertTrue(texts(screen).containsAll(listOf("PayPal", "Klarna: pay later", "Klarna: slice it in 3", "Klarna: slice it in 4")))
        val payLater = screen.find(KlarnaSelectionView::class.java)!!.binding.root
        assertEquals(View.VISIBLE, payLater.visibility)

        // Pay later's info link opens its page.
        findText(payLater, "Pay later with Klarna")!!.performClick()
        val info = Robolectric.buildActivity(MissguidedPageDetailActivity::class.java, shadowOf(selection).nextStartedActivity).setup().get()
        val web = info.findViewById<WebView>(R.id.activity_page_detail_webview)
        // The info page's HTML is loaded with a base URL asynchronously, so
        // lastLoadDataWithBaseURL stays null until it runs.
        waitUntil("the info page") { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("30 days after it ships"))

        payLater.performClick()
        val klarna = shadowOf(selection).nextStartedActivityForResult
        assertEquals(KlarnaAddressActivity::class.java.name, klarna.intent.component!!.className)
        // The pay-later choice starts its address screen for a result under request code 20.
        assertEquals(20, klarna.requestCode)

        // Klarna was declined for this order: pay later is no longer offered for it.
        KoinJavaComponent.get(KlarnaDisabledOrderStore::class.java).klarnaDisabledOrderId = selection.checkoutDetails.orderNumber
        val again = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java, started.intent).setup().get()
        assertEquals(View.GONE, again.window.decorView.find(KlarnaSelectionView::class.java)!!.binding.root.visibility)
    }

    @Test
    fun `the address row opens the address chooser, whose rows show the addresses, and a tap sets the delivery address`() {
        fillBag()
        saveHomeAddress(userId)
        val checkout = openCheckout()
        checkout.window.decorView.findBound(CheckoutDeliveryAddressBinding::class.java)!!.performClick()
        val started = shadowOf(checkout).nextStartedActivityForResult
        // Request code 1 is the delivery address chooser.
        assertEquals(1, started.requestCode)
        val chooser = Robolectric.buildActivity(DeliveryAddressSelectionActivity::class.java, started.intent).setup().get()
        val list = chooser.window.decorView.find(androidx.recyclerview.widget.RecyclerView::class.java)!!
        // Each poll measures the list and lays it out at 1000 by 2000 so the adapter's rows are
        // bound into child views; childCount stays 0 until both have happened.
        waitUntil("the addresses") { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        // The chooser's rows come from the user's address book on the server.
        assertTrue(server.requests.any { it.first.startsWith("/Checkout/Addresses/1/") })
        val row = list.getChildAt(0) as android.view.ViewGroup
        assertTrue((0 until row.childCount).map { row.getChildAt(it) }.any { it is android.widget.TextView && it.text.isNotBlank() })
        // The add control opens the add form.
        findText(chooser.window.decorView, "Add address")!!.performClick()
        // The add form is built from the intent the chooser started for a result.
        val add = Robolectric.buildActivity(MissguidedAddCheckoutAddressActivity::class.java, shadowOf(chooser).nextStartedActivityForResult.intent).setup().get()
        assertEquals("First name", add.window.decorView.find(com.google.android.material.textfield.TextInputLayout::class.java)!!.hint.toString())
        // Tapping the row finishes the chooser with that address as its result.
        row.performClick()
        // The chooser closes with the address as its result, which the checkout posts.
        assertTrue(chooser.isFinishing)
        // Hands the chooser's result code and intent to the checkout as the answer to the request
        // started with started.intent.
        shadowOf(checkout).receiveResult(started.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // The checkout sends the chosen address to the server; the poll waits until the details
        // there carry a shipping address object.
        waitUntil("the shipping address") { callStubServer("Checkout/Details/1/$userId/0").contains("\"shippingAddress\":{") }
    }

    @Test
    fun `the checkout shows its title and row headers, and the delivery row opens the options sheet, whose rows show each option, and a tap chooses it`() {
        fillBag()
        chooseHomeAddress(userId)
        val checkout = openCheckout()
        assertEquals("Checkout", checkout.title.toString())
        assertTrue(texts(checkout.window.decorView).containsAll(listOf("Delivery address", "Delivery", "Payment method")))

        checkout.window.decorView.findBound(CheckoutDeliveryOptionBinding::class.java)!!.performClick()
        // The sheet's view exists only after its fragment transaction has run on the main looper,
        // so the test waits for the fragment found by tag to have a view.
        waitUntil("the options sheet") { checkout.supportFragmentManager.findFragmentByTag("Delivery Method Selection")?.view != null }
        val sheet = checkout.supportFragmentManager.findFragmentByTag("Delivery Method Selection")!!.view!!
        assertTrue(texts(sheet).contains("Choose a delivery option"))
        val list = sheet.find(androidx.recyclerview.widget.RecyclerView::class.java)!!
        // Same forced measure and layout as for the address chooser, waiting for the two delivery
        // options.
        waitUntil("the options") { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount == 2 }
        // Index 1 of each row's texts is the option's name.
        assertEquals(listOf("Standard delivery", "Next day delivery"), (0 until 2).map { texts(list.getChildAt(it))[1] })
        list.getChildAt(1).performClick()
        // Row 1 is next day delivery, and its code must reach the server's checkout details.
        waitUntil("the delivery option") { callStubServer("Checkout/Details/1/$userId/0").contains("\"optionCode\":\"nextday\"") }
    }
}
