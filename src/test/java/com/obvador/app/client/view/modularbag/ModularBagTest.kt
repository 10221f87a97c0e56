package com.obvador.app.client.view.modularbag

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.client.navigation.ActivityNavigator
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File
import java.io.StringReader

/**
 * The modular bag screen, opened as the app opens it (ActivityNavigator.openModularBag), over the
 * bag the stand-in server holds: its voucher row binds through the client data-binding mapper.
 */
@RunWith(RobolectricTestRunner::class)
class ModularBagTest {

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
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/cart/items")
            .post("""{"productId":"101","sizeId":"1011","quantity":2}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val bag = openBag()
        val items = bag.findViewById<LinearLayout>(R.id.activity_modular_bag_content_block_container)!!
        assertEquals("Satin Midi Dress", (items.getChildAt(0) as TextView).text.toString())
        assertEquals("Total: 56.00", bag.findViewById<TextView>(R.id.activity_modular_bag_total_text_view)!!.text.toString())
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
        assertEquals("Total: 28.00", total.text.toString())

        bag.findViewById<View>(R.id.component_quantity_selector_plus_image_view)!!.performClick()
        val end = System.currentTimeMillis() + 5000
        while (total.text.toString() == "Total: 28.00" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Total: 56.00", total.text.toString())
        assertEquals("2", bag.findViewById<TextView>(R.id.component_quantity_selector_quantity_text_view)!!.text.toString())
    }

    @Test
    fun `an item out of stock shows its block and disables checkout`() {
        server.stop()
        val data = File("stubs/server/data.json").readText().trimEnd().removeSuffix("}") +
            ""","bag": [{"productId":"101","sizeId":"1012","title":"Satin Midi Dress","size":"10","price":28.0,"quantity":1}]}"""
        server = StubServer(StringReader(data)).start()
        val bag = openBag()

        assertFalse(bag.findViewById<Button>(R.id.activity_modular_bag_checkout_button)!!.isEnabled)
        assertEquals(bag.getString(R.string.message_not_available),
            bag.findViewById<TextView>(R.id.bag_item_out_of_stock_text_view)!!.text.toString())
    }

    /** Opens the bag as the app does and waits for its total. */
    private fun openBag(): MsgModularBagActivity {
        val origin = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityNavigator(origin).openModularBag()
        val bag = Robolectric.buildActivity(MsgModularBagActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val total = bag.findViewById<TextView>(R.id.activity_modular_bag_total_text_view)!!
        val end = System.currentTimeMillis() + 5000
        while (total.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return bag
    }
}
