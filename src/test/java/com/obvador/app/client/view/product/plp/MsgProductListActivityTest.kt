package com.obvador.app.client.view.product.plp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.missguided.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The product list screen, started by the app and answered by the stand-in server: a search shows
 * the products found with their count, a search that finds nothing says so, and a given list is
 * shown as it is.
 */
@RunWith(RobolectricTestRunner::class)
class MsgProductListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun launch(intent: android.content.Intent, done: (MsgProductListActivity) -> Boolean): MsgProductListActivity {
        val activity = Robolectric.buildActivity(MsgProductListActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 5000
        while (!done(activity) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    private fun MsgProductListActivity.count() = findViewById<TextView>(R.id.plp_items_count)!!.text.toString()

    @Test
    fun `a search shows the products found and their count`() {
        val activity = launch(MsgProductListActivity.newIntentForQuery(app, "dress", 1, "price_asc")) { it.count().isNotEmpty() }

        assertEquals("2 items", activity.count())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.plp_recycler_view)!!.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.plp_empty_search_result_text_view)!!.visibility)
    }

    @Test
    fun `a search that finds nothing says so`() {
        val activity = launch(MsgProductListActivity.newIntentForQuery(app, "hat", 1, "")) {
            it.findViewById<View>(R.id.plp_empty_search_result_text_view)!!.visibility == View.VISIBLE
        }

        val empty = activity.findViewById<TextView>(R.id.plp_empty_search_result_text_view)!!
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("No results for \"hat\"", empty.text.toString())
    }

    @Test
    fun `a given list is shown without a search`() {
        val products = listOf(Product(id = 7, title = "Jeans"))

        val activity = launch(MsgProductListActivity.newIntentFromList(app, "Picked", products)) { true }

        assertEquals("Picked", activity.title.toString())
        assertEquals("1 item", activity.count())
    }
}
