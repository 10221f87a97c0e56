/*
 * Tests the categories screen against a StubServer: the default server for navigation, and a
 * server built from a document without the shop tree for the error case. screen() polls the nav
 * host's current primary fragment until its list has items or its error view is visible. The row
 * and title helpers lay out the list and read each row's text, so they depend on the child order
 * of the row and error layouts.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.catalogue.categoriesv2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.StringReader

/**
 * The categories screen of the categories graph over the server's shop tree (GET shop): a level's
 * categories, a category with sub-categories opening the next level, a leaf opening its products;
 * the error screen when the tree cannot be loaded.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesActivityTest {

    private var server: StubServer? = null

    @After
    fun tearDown() {
        stopKoin()
        server?.stop()
    }

    /** The shown level once its categories or its error are in. */
    private fun CategoriesActivity.screen(): View {
        // Sleeps and idles before each check, then rereads the primary navigation fragment, so
        // after a click the newly shown level is returned. After 5 seconds the last view found is
        // returned as it is.
        val deadline = System.currentTimeMillis() + 5000
        var shown: View
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            val host = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
            shown = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        } while (shown.rows().adapter!!.itemCount == 0 && shown.error().visibility != View.VISIBLE &&
            System.currentTimeMillis() < deadline)
        return shown
    }

    /**
     * The error view is the third child of the first child of categories_view.
     */
    private fun View.error(): View =
        (findViewById<ViewGroup>(R.id.categories_view)!!.getChildAt(0) as ViewGroup).getChildAt(2)

    private fun View.rows(): RecyclerView = findViewById<RecyclerView>(R.id.categories_recycler_view)!!.also {
        it.measure(0, 0)
        it.layout(0, 0, 1080, 4000)
    }

    /**
     * Each row's title is its second child.
     */
    private fun RecyclerView.titles() = (0 until childCount).map {
        ((getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun `the shop's categories, a category opening its level and a leaf its products`() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        server = StubServer.startDefault()
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()

        val top = activity.screen().rows()
        assertEquals(listOf("Dresses", "Tops", "Shoes"), top.titles())

        // Dresses has sub-categories, so its click opens the next level in the same activity.
        top.getChildAt(0).performClick()
        val dresses = activity.screen().rows()
        assertEquals(listOf("Midi Dresses", "Maxi Dresses"), dresses.titles())

        // Midi Dresses is a leaf, so its click starts the product list with its id "11" and its
        // name as extras.
        dresses.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.obvador.app.client.view.product.plp.MsgProductListActivity", next.component!!.className)
        assertEquals("11", next.getStringExtra("categoryId"))
        assertEquals("Midi Dresses", next.getStringExtra("title"))
    }

    @Test
    fun `a server without the shop's tree shows the error screen`() {
        // The document holds only products, so the shop tree request cannot be served.
        server = StubServer(StringReader("""{"products": []}""")).start()
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()

        val screen = activity.screen()
        val error = screen.error()
        assertEquals(true, error is ErrorScreen && error.visibility == View.VISIBLE)
        assertEquals(0, screen.rows().childCount)
    }
}
