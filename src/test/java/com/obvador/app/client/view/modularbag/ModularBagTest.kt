/*
 * Drives the modular bag screen over a bag held by the StubServer. Each test puts items in the bag
 * with a direct POST, then opens the screen through ActivityNavigator and reads its views. The
 * tests cover the item list and total, the quantity plus button, an out-of-stock item, where
 * checkout leads signed out and signed in, and the voucher row and dialog. Loading and updates are
 * asynchronous, so waits poll the main looper against a deadline. signIn uses the same profile
 * source and update action as the login screen, so session state is set the way the app sets it.
 */
package com.obvador.app.client.view.modularbag

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.view.account.MsgLoginActivity
import com.obvador.app.client.view.checkout.NativeCheckoutActivity
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import com.obvador.app.waitForMainLooper
import com.obvador.app.findText
import com.obvador.app.platform.missguided.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.io.StringReader

/**
 * The modular bag screen, opened as the app opens it (ActivityNavigator.openModularBag), over the
 * bag the stand-in server holds: its voucher row binds through the client data-binding mapper.
 */
@RunWith(RobolectricTestRunner::class)
class ModularBagTest {

    /**
     * Replaced in the out-of-stock test by a server started from other data; tearDown stops
     * whichever one is current.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun `the bag shows the item on the server and the total`() {
        // Puts two of product 101 in size 1011 on the server before the screen opens, so the first
        // load already includes them.
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/cart/items")
            .post("""{"productId":"101","sizeId":"1011","quantity":2}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val bag = openBag()
        val items = bag.findViewById<LinearLayout>(R.id.activity_modular_bag_content_block_container)!!
        assertEquals("Satin Midi Dress", (items.getChildAt(0) as TextView).text.toString())
        // Two at 28.00 each give 56.00.
        assertEquals("Total: £56.00", bag.findViewById<TextView>(R.id.activity_modular_bag_total_text_view)!!.text.toString())
        // The count shows the quantity, 2, for this single line.
        assertEquals("2", bag.findViewById<TextView>(R.id.activity_modular_bag_number_items_text_view)!!.text.toString())
        assertTrue(bag.findViewById<Button>(R.id.activity_modular_bag_checkout_button)!!.isEnabled)
    }

    @Test
    fun `plus raises the quantity on the server and the total on screen`() {
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/cart/items")
            .post("""{"productId":"101","sizeId":"1011","quantity":1}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val bag = openBag()
        val total = bag.findViewById<TextView>(R.id.activity_modular_bag_total_text_view)!!
        assertEquals("Total: £28.00", total.text.toString())

        // The plus click sends the new quantity to the server, and the total changes only when the
        // reply arrives; the loop waits up to 5 seconds for the text to move off 28.00.
        bag.findViewById<View>(R.id.component_quantity_selector_plus_image_view)!!.performClick()
        val end = System.currentTimeMillis() + 5000
        while (total.text.toString() == "Total: £28.00" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more at 28.00 takes the total from 28.00 to 56.00.
        assertEquals("Total: £56.00", total.text.toString())
        assertEquals("2", bag.findViewById<TextView>(R.id.component_quantity_selector_quantity_text_view)!!.text.toString())
    }

    @Test
    fun `an item out of stock shows its block and disables checkout`() {
        // Stopped first so the same port is free for a server started with different data.
        server.stop()
        // Strips the closing brace from the default JSON and appends a bag entry for size 1012,
        // which the test expects to be out of stock. This relies on the file ending with its
        // top-level closing brace once trailing whitespace is trimmed.
        val data = File("stubs/server/data.json").readText().trimEnd().removeSuffix("}") +
            ""","bag": [{"productId":"101","sizeId":"1012","title":"Satin Midi Dress","size":"10","price":28.0,"quantity":1}]}"""
        server = StubServer(StringReader(data)).start()
        val bag = openBag()

        assertFalse(bag.findViewById<Button>(R.id.activity_modular_bag_checkout_button)!!.isEnabled)
        assertEquals(bag.getString(R.string.message_not_available),
            bag.findViewById<TextView>(R.id.bag_item_out_of_stock_text_view)!!.text.toString())
    }

    /**
     * The response is closed at once, since only the change on the server matters.
     */
    private fun addToBag(quantity: Int) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/cart/items")
        .post("""{"productId":"101","sizeId":"1011","quantity":$quantity}""".toRequestBody("application/json".toMediaType()))
        .build()).execute().close()

    /**
     * Flattens a view tree depth first, each parent before its children, so tests can search
     * dialogs and containers by type or by listener.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The screen checkout leads to from [bag]. */
    private fun afterCheckout(bag: MsgModularBagActivity): String {
        bag.findViewById<Button>(R.id.activity_modular_bag_checkout_button)!!.performClick()
        return shadowOf(bag).nextStartedActivity.component!!.className
    }

    @Test
    fun `checkout opens login when logged out and the native checkout when logged in`() {
        addToBag(1)
        // Signed out, checkout leads to login.
        assertEquals(MsgLoginActivity::class.java.name, afterCheckout(openBag()))

        signIn()
        // A new bag screen after sign-in reads the new session state.
        assertEquals(NativeCheckoutActivity::class.java.name, afterCheckout(openBag()))
    }

    /** Signs the seeded account in, as the login screen does. */
    private fun signIn() {
        // test() subscribes to the login, and the value arrives asynchronously, so the main looper
        // runs until one is emitted.
        val login = KoinJavaComponent.get(ProfileSource::class.java).execute(LoginRequest("ada@example.com", "secret1")).test()
        waitForMainLooper { login.valueCount() > 0 }
        // Saving the returned profile completes the sign-in; the test waits for it before going
        // on.
        val saved = KoinJavaComponent.get(AccountProfileUpdateAction::class.java).update(login.values().first().data).test()
        waitForMainLooper { saved.valueCount() > 0 }
    }

    @Test
    fun `a guest sees no voucher row, and in a signed-in user's voucher dialog an empty code shows its error and a voucher lowers the total`() {
        addToBag(1)
        // The voucher row is taken as the first view under the voucher container that has a click
        // listener.
        val row = { bag: MsgModularBagActivity -> views(bag.findViewById(R.id.activity_modular_bag_voucher_view)!!).first { it.hasOnClickListeners() } }
        // For a guest the row exists in the layout but is not shown.
        assertFalse(row(openBag()).isShown)
        signIn()
        val bag = openBag()
        val total = bag.findViewById<TextView>(R.id.activity_modular_bag_total_text_view)!!
        assertTrue(row(bag).isShown)
        row(bag).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // The dialog offers exactly two radio buttons, in this order.
        assertEquals(listOf("Voucher", "Student discount"), views(dialog).filterIsInstance<android.widget.RadioButton>().map { it.text.toString() })
        findText(dialog, "Apply")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Applying with the code empty puts the empty-code error on the dialog's only text input
        // layout.
        assertEquals(bag.getString(R.string.error_empty_voucher_code),
            views(dialog).filterIsInstance<TextInputLayout>().single().error.toString())
        views(dialog).filterIsInstance<EditText>().single().setText("SAVE10")
        findText(dialog, "Apply")!!.performClick()

        waitForMainLooper { total.text.toString() != "Total: £28.00" }
        // SAVE10 takes 10.00 off the 28.00 bag, leaving 18.00.
        assertEquals("Total: £18.00", total.text.toString())
    }

    /** Opens the bag as the app does and waits for its total. */
    private fun openBag(): MsgModularBagActivity {
        // Plain host activity, so the bag opens from the intent the app's navigator builds.
        val origin = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityNavigator(origin).openModularBag()
        val bag = Robolectric.buildActivity(MsgModularBagActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val total = bag.findViewById<TextView>(R.id.activity_modular_bag_total_text_view)!!
        val end = System.currentTimeMillis() + 5000
        // An empty total means the bag has not loaded yet; after 5 seconds the method returns
        // anyway, and the caller's asserts report the failure.
        while (total.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return bag
    }
}
