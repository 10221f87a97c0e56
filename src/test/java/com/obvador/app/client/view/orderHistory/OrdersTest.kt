/*
 * Checks the order history and order details screens over orders the StubServer creates when the
 * test posts a checkout. It also checks that signing out from the account screen leaves neither
 * the history nor the address book showing the old user's data. placeOrder fills the bag, picks
 * the home address, turns on billing approval and posts the order for the app's current user id.
 * RecyclerView contents load asynchronously, so waitForRows polls the main looper and then forces
 * a measure and layout so that children exist to read. The Billing flag, Koin and the server are
 * reset after each test.
 */
package com.obvador.app.client.view.orderHistory

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.util.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.callStubServer
import com.obvador.app.platform.repository.storage.AccountStorage
import com.obvador.app.client.view.addressbook.view.MissguidedAddressBookActivity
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
import com.obvador.app.startStubServer
import com.obvador.app.postJson
import com.obvador.app.fillBag
import com.obvador.app.chooseHomeAddress
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import com.obvador.app.waitForMainLooper
import com.obvador.platform.view.account.account.ui.AccountActivity
import android.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog

/**
 * The order history and an order's details, opened as the app opens them, over the orders the
 * stand-in server made at checkout.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer()
    }

    @After
    fun tearDown() {
        // Billing.approves is global, so it is switched back off before the next test.
        Billing.approves = false
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    /** An order placed on the server for the app's user: one dress, approved by the billing stand-in. */
    private fun placeOrder(): String {
        // The id the app sends, so the order belongs to the same user the history later asks
        // about.
        val userId = KoinJavaComponent.get(PreferencesHelper::class.java).newUserId
        // Two of the dress, which the details line later shows as × 2.
        fillBag(2)
        chooseHomeAddress(userId)
        Billing.approves = true
        // Posts the order directly with a PayPal-type token; with approval on, the server creates
        // order 1 for this user.
        postJson("checkout/postorder/1/$userId", """{"paymentOption":{"paymentMethodToken":"nonce","paymentType":"paypal"}}""")
        return userId
    }

    /**
     * Polls up to 5 seconds for at least one adapter item. It then measures and lays out at a
     * fixed 1000 by 2000 so getChildAt returns bound rows, and on timeout it still returns,
     * leaving the caller's asserts to fail.
     */
    private fun RecyclerView.waitForRows(): RecyclerView {
        val end = System.currentTimeMillis() + 5000
        while ((adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        measure(0, 0); layout(0, 0, 1000, 2000)
        return this
    }

    @Test
    fun `the history lists the placed order and a tap opens its lines`() {
        placeOrder()
        val history = Robolectric.buildActivity(MissguidedOrderHistoryActivity::class.java).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.activity_orderHistory_recyclerView)!!.waitForRows()
        // Exactly one order exists for this user.
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.getChildAt(0)
        assertEquals("Order 1", row.findViewById<TextView>(R.id.activity_orderHistory_item_orderId)!!.text.toString())
        // The row shows the label of the address chosen before the order was placed.
        assertEquals("Home", row.findViewById<TextView>(R.id.activity_orderHistory_item_addressLabel)!!.text.toString())

        row.performClick()
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, opened.component!!.className)
        // The intent the row started is replayed, so the details screen loads the same order.
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, opened).setup().get()
        val lines = details.findViewById<RecyclerView>(R.id.activity_order_details_list)!!.waitForRows()
        // The line gives the product, its size in brackets and the quantity.
        assertTrue((lines.getChildAt(0) as TextView).text.startsWith("Satin Midi Dress (8) × 2"))
    }

    @Test
    fun `after logout from the account tab the history and address book list none of the signed-out user's orders or addresses`() {
        // Signs in before the order is placed, so the order and address belong to the signed-in
        // user.
        val login = KoinJavaComponent.get(ProfileSource::class.java).execute(LoginRequest("ada@example.com", "secret1")).test()
        waitForMainLooper { login.valueCount() > 0 }
        KoinJavaComponent.get(AccountProfileUpdateAction::class.java).update(login.values().first().data).test()
        // placeOrder returns the id in use at this moment, which is the user signed out below.
        val signedOut = placeOrder()
        // Before logout the server holds an address for that user.
        assertTrue(callStubServer("Checkout/Addresses/1/$signedOut/").contains("Lovelace"))

        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val blocks = account.findViewById<RecyclerView>(R.id.account_recycler_view)!!.waitForRows()
        // A taller layout, so the last block, which the test taps to log out, exists as a child.
        blocks.layout(0, 0, 1000, 10000)
        blocks.getChildAt(blocks.childCount - 1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the logout work queued by confirming the dialog.
        shadowOf(Looper.getMainLooper()).idle()

        val history = Robolectric.buildActivity(MissguidedOrderHistoryActivity::class.java).setup().get()
        val empty = history.findViewById<android.view.View>(R.id.activity_orderHistory_empty_include)!!
        waitForMainLooper { empty.isShown }
        assertTrue(empty.isShown)
        assertEquals(0, history.findViewById<RecyclerView>(R.id.activity_orderHistory_recyclerView)!!.adapter?.itemCount ?: 0)
        // Logout also removes the stored refresh token.
        assertNull(KoinJavaComponent.get(AccountStorage::class.java).getRefreshToken())

        // Nor does the address book show the signed-out user's address.
        shadowOf(account.application).checkActivities(true)
        // Opens the address book through the navigator, with activity checks turned on just
        // before.
        ActivityNavigator(account).openAddressBook()
        val book = Robolectric.buildActivity(MissguidedAddressBookActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        val list = book.findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!
        // The user id in use after logout; the wait below confirms that the address book asked the
        // server for this user's addresses.
        val guest = KoinJavaComponent.get(PreferencesHelper::class.java).userId
        waitForMainLooper { server.requests.any { it.first.startsWith("/Checkout/Addresses/1/$guest") } }
        // Gives the list 500 ms to show a row; if none appears, childCount stays 0 and the assert
        // below holds.
        waitForMainLooper(500) { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        assertEquals(0, list.childCount)
    }
}
