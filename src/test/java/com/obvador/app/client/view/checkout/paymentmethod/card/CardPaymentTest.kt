/*
 * Drives the card payment screens under Robolectric against a stub server, which is started before
 * each test and stopped after it. Before each stop, Koin and the stub billing flag are reset.
 * Helpers open the payment method selection, tap through to the card screen, wait for its billing
 * address list and type card details into the Stripe widget. The tests cover a card number that
 * fails its check, a billing address added from the checkout's add-address screen, a valid card
 * becoming a Stripe customer, a large order passing the 3-D Secure page, and a card saved for a
 * signed-in account.
 */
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
import android.webkit.WebView
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity
import com.obvador.app.client.view.checkout.NativeCheckoutActivity
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity
import com.obvador.app.client.view.checkout.securitycheck.CheckoutSecurityCheckActivity
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.util.PreferencesHelper
import org.koin.java.KoinJavaComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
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
import com.obvador.app.findText

/** Adding a card from the payment method selection: a billing address, the card typed, a Stripe customer on the server. */
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {

    /**
     * Set in setUp; tearDown checks isInitialized so that a failed start does not add a second
     * error on top of the first.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer()
    }

    @After
    fun tearDown() {
        // Billing.approves lives on the stub server rather than on this instance, and two tests
        // set it to true, so it is cleared here to keep it from reaching the next test.
        Billing.approves = false
        // Clears the global Koin context so the next test starts its graph from scratch instead of
        // reusing this test's singletons.
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    /**
     * Depth-first search in child-index order. A matching view is returned without looking inside
     * it, and a non-matching leaf gives an empty list. For example, a LinearLayout holding a
     * TextView and a Button yields just the Button when asked for Button.
     */
    private fun View.all(type: Class<*>): List<View> = when {
        type.isInstance(this) -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    /** The card screen as the card selection opens it (request 20), with its billing address list loaded. */
    private fun openCard(): Pair<CardActivity, AddressSelectionViewModel> {
        // Saves a Home address for the current user, so the billing address list waited on below
        // has at least one entry.
        saveHomeAddress(KoinJavaComponent.get(PreferencesHelper::class.java).userId)
        val selection = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java,
            Intent().putExtra("CheckoutDetails", CheckoutOrder.Builder().build())).setup().get()
        // No card stored: the card list is hidden and the no-card block, with its texts, opens the card screen.
        val add = findText(selection.window.decorView, "Add a card to pay with")!!
        // isShown is true only when the view and every ancestor are visible, so this checks that
        // the no-card block is really on screen.
        assertTrue(add.isShown)
        assertTrue(findText(selection.window.decorView, "Credit or debit card")!!.isShown)
        (add.parent as View).performClick()
        // Robolectric keeps started-for-result intents and started intents in separate queues, so
        // reading the request code here does not consume the intent used on the next line.
        assertEquals(20, shadowOf(selection).nextStartedActivityForResult.requestCode)
        val card = Robolectric.buildActivity(CardActivity::class.java, shadowOf(selection).nextStartedActivity).setup().get()
        // single() fails if the card screen hosts no fragment or more than one.
        val addresses = (card.supportFragmentManager.fragments.single() as AddressSelectionFragment).viewModel
        // The list starts out null or empty and fills in from the stub server, so this polls until
        // it has an entry.
        waitUntil("the checkout addresses") { addresses.observableListAddress.get().orEmpty().isNotEmpty() }
        return card to addresses
    }

    /** The card screen showing the card input after a billing address is picked. */
    private fun openCardInput(): CardActivity {
        // Makes Robolectric fail any start whose intent resolves to no activity declared in the
        // manifest.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true)
        val (card, addresses) = openCard()
        addresses.selectAddress(addresses.observableListAddress.get()!!.first())
        // Runs the UI work posted by the selection, such as showing the card input, before the
        // screen is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return card
    }

    @Test
    fun `a card number that fails its check keeps submit off and makes no customer`() {
        // Luhn check: doubling each 4 gives 8×8 = 64, the 2s give 2×7 = 14, plus the final 1 makes
        // 79, which is not a multiple of 10.
        val card = openCardInput()
        card.type("4242424242424241")
        val submit = card.window.decorView.find(Button::class.java) as Button
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(submit.isEnabled)
        // performClick runs the listener even on a disabled view, so the checks below show that
        // the click neither finishes the screen nor posts a customer.
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(card.isFinishing)
        // Each request is a pair whose first element is the path.
        assertFalse(server.requests.any { it.first.endsWith("/customers") })
    }

    @Test
    fun `a new billing address is posted from the checkout's add-address screen and leads to the card input`() {
        val (card, addresses) = openCard()
        addresses.onAddAddressClick()
        // Request code 3 is the one fed back through callOnActivityResult at the end of this test.
        assertEquals(3, shadowOf(card).nextStartedActivityForResult.requestCode)
        val screen = Robolectric.buildActivity(MissguidedAddCheckoutAddressActivity::class.java, shadowOf(card).nextStartedActivity).setup().get()
        val form = screen.addAddressViewModel.baseFormAddressViewModel
        // Several views can carry the save label, so the last one with a click listener is taken
        // as the button.
        val save = ArrayList<View>().apply {
            screen.window.decorView.findViewsWithText(this, screen.getString(R.string.add_checkout_address_save), View.FIND_VIEWS_WITH_TEXT)
        }.last { it.hasOnClickListeners() }

        // An empty form shows its errors and posts nothing.
        save.performClick()
        assertTrue(screen.addAddressViewModel.showErrors.get())
        // The single address-book request is the Home address from openCard; the empty form posted
        // nothing.
        assertEquals(1, server.requests.count { it.first.startsWith("/AddressBook/") }) // the Home address saved first

        form.firstName.set("Grace")
        form.lastName.set("Hopper")
        form.phone.set("020 7946 0000")
        form.address1.set("3 Test Street")
        form.city.set("London")
        form.zipCode.set("E3 3CC")
        // The country is chosen through its picker's view model rather than as a plain text field.
        form.countryPickerViewModel.selectCountry(Country("GB", "United Kingdom"))
        save.performClick()

        waitUntil("the saved address") { screen.isFinishing }
        // The add-address screen returns the saved address under "resultCheckoutAddress".
        val saved = shadowOf(screen).resultIntent.getSerializableExtra("resultCheckoutAddress") as Address
        assertEquals("Grace", saved.firstName)
        // Reads the checkout addresses back from the stub server to confirm the post reached it.
        assertTrue(callStubServer("Checkout/Addresses/1/${KoinJavaComponent.get(PreferencesHelper::class.java).userId}/").contains("\"firstName\":\"Grace\""))

        // Hands the add-address result to the card screen under its request code, 3.
        shadowOf(card).callOnActivityResult(3, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(card.window.decorView.find(CardInputWidget::class.java))
    }

    /**
     * The expiry date and CVC are fixed, so in each test only the number decides whether the card
     * is valid.
     */
    private fun CardActivity.type(number: String) = (window.decorView.find(CardInputWidget::class.java) as CardInputWidget).apply {
        setCardNumber(number)
        setExpiryDate(12, 2030)
        setCvcCode("123")
    }

    @Test
    fun `a card typed after the billing address becomes a Stripe customer and returns as the payment`() {
        val card = openCardInput()
        // Passes the Luhn check: 8×8 + 2×8 = 80, a multiple of 10.
        card.type("4242424242424242")
        val submit = card.window.decorView.find(Button::class.java) as Button
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(submit.isEnabled)
        submit.performClick()

        waitUntil("the card screen's result") { card.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(card).resultCode)
        // The card screen returns its payment under the "PaymentSelection:PaymentExtra" extra.
        val payment = shadowOf(card).resultIntent.getSerializableExtra("PaymentSelection:PaymentExtra") as StripePayment
        assertEquals("4242", payment.paymentMethod.lastDigits)
        // "cus_" is the prefix of the customer ids the stub server returns.
        assertTrue(payment.paymentMethod.customerId.startsWith("cus_"))
        // The UK's app id, the one the Application set from the country.
        assertTrue(server.requests.any { it.first == "/stripe/apps/1/customers" })
    }

    @Test
    fun `a card order over the security check limit passes the 3-D Secure page, is charged and placed`() {
        // The bag, delivery choices and orders below are all kept at the stub server under this
        // id.
        val userId = KoinJavaComponent.get(PreferencesHelper::class.java).newUserId
        // Turns on the settings flag that sends the placed order through the security check page.
        KoinJavaComponent.get(FeatureSettings::class.java).is3DSecureEnabled = true
        // Four dresses: 112.00, over the server's security check limit.
        fillBag(4)
        chooseHomeAddress(userId)
        chooseFirstDelivery(userId)
        // Makes the stub billing approve the charge; tearDown resets it.
        Billing.approves = true

        // A bare activity gives ActivityNavigator something to start the checkout from. Its
        // started intent is then built into the real NativeCheckoutActivity.
        val bag = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator(bag).openNativeCheckout()
        val checkout = Robolectric.buildActivity(NativeCheckoutActivity::class.java, shadowOf(bag).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The card screen's result (request 2): the card with its Stripe customer, billed to the delivery address.
        shadowOf(checkout).callOnActivityResult(2, Activity.RESULT_OK, Intent().putExtra("PaymentSelection:PaymentExtra",
            StripePayment(Address.EMPTY, StripeCard("cus_1", "tok_stub_4242", "4242", "Visa"))))

        // The billing address request shows that the checkout has taken the card as its payment.
        waitUntil("the card as the payment") { server.requests.any { it.first.startsWith("/checkout/BillingAddress/") } }
        // single() fails unless exactly one button says "Place order".
        val placeOrder = checkout.window.decorView.all(Button::class.java).single { (it as Button).text == "Place order" }
        waitUntil("the place order button") { placeOrder.isEnabled }
        placeOrder.performClick()
        // peek leaves the intent queued; the next line takes it off.
        waitUntil("the security check") { shadowOf(checkout).peekNextStartedActivity() != null }
        val check = shadowOf(checkout).nextStartedActivity
        assertEquals(CheckoutSecurityCheckActivity::class.java.name, check.component!!.className)
        // No order exists yet, because the security check has to pass first.
        assertEquals("[]", callStubServer("orders/1/$userId"))
        val page = Robolectric.buildActivity(CheckoutSecurityCheckActivity::class.java, check).setup().get()
        val webView = page.findViewById<WebView>(R.id.checkout_security_check_web_view)
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("security-check/1"))
        // The page's confirm link leads to the return URL: the check is done.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, check.getStringExtra("redirectUrlIntent")!!)
        // Handling the return URL finishes the page with RESULT_OK.
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // Robolectric does not deliver a finished activity's result to the one that started it, so
        // the checkout is handed the check's result by hand under request 1212.
        shadowOf(checkout).callOnActivityResult(1212, Activity.RESULT_OK, null)
        waitUntil("the confirmation") { shadowOf(checkout).peekNextStartedActivity() != null }
        assertEquals(CheckoutConfirmationActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        // Only after the check's result is the order stored, as number 1.
        assertTrue(callStubServer("orders/1/$userId").contains("\"orderNumber\":1"))
    }

    /**
     * Collects text from every TextView subclass, so button and input texts are included.
     */
    private fun View.texts(): List<String> = all(android.widget.TextView::class.java).map { (it as android.widget.TextView).text.toString() }

    @Test
    fun `a card paid with is saved for the signed-in account and offered next time with its last digits and brand`() {
        // .test() subscribes a test observer. The login runs on other threads, so its value is
        // polled for.
        val login = KoinJavaComponent.get(ProfileSource::class.java).execute(LoginRequest("ada@example.com", "secret1")).test()
        waitUntil("the login") { login.valueCount() > 0 }
        // Applies the login's profile so the account counts as signed in for the card store.
        val profile = KoinJavaComponent.get(AccountProfileUpdateAction::class.java).update(login.values().first().data).test()
        waitUntil("the profile") { profile.valueCount() > 0 }
        val details = Intent().putExtra("CheckoutDetails", CheckoutOrder.Builder().build())
        val before = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java, details).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Baseline: before any payment, the selection offers no stored card.
        assertFalse(before.window.decorView.texts().any { it.startsWith("Card ending") })

        val bag = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator(bag).openNativeCheckout()
        val checkout = Robolectric.buildActivity(NativeCheckoutActivity::class.java, shadowOf(bag).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(checkout).callOnActivityResult(2, Activity.RESULT_OK, Intent().putExtra("PaymentSelection:PaymentExtra",
            StripePayment(Address.EMPTY, StripeCard("cus_1", "tok_stub_4242", "4242", "Visa"))))
        // The checkout showing the last digits marks the point where the card has been taken and
        // stored.
        waitUntil("the card on the checkout") { checkout.window.decorView.texts().any { it.contains("4242") } }

        val after = Robolectric.buildActivity(PaymentMethodSelectionActivity::class.java, details).setup().get()
        // A fresh selection screen reloads the stored cards, now showing this one.
        waitUntil("the saved card") { after.window.decorView.texts().contains("Card ending 4242") }
        // The brand picks the card's icon.
        assertEquals("Visa", after.viewModel.cardSelectionViewModel.getCardDetails().get())
        // A tap on the stored card returns it as the payment.
        (findText(after.window.decorView, "Card ending 4242")!!.parent as View).performClick()
        // Picking a stored card finishes the selection at once, without another screen.
        assertTrue(after.isFinishing)
        assertEquals("4242", (shadowOf(after).resultIntent.getSerializableExtra("PaymentSelection:PaymentExtra") as StripePayment).paymentMethod.lastDigits)
    }
}
