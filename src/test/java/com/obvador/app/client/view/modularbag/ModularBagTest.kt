package com.obvador.app.client.view.modularbag

import android.os.Looper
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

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
        val origin = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityNavigator(origin).openModularBag()
        val bag = Robolectric.buildActivity(MsgModularBagActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()

        val total = bag.findViewById<TextView>(R.id.activity_modular_bag_total_text_view)!!
        val end = System.currentTimeMillis() + 5000
        while (total.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val items = bag.findViewById<LinearLayout>(R.id.activity_modular_bag_content_block_container)!!
        assertEquals("Satin Midi Dress", (items.getChildAt(0) as TextView).text.toString())
        assertEquals("Total: 56.00", total.text.toString())
    }
}
