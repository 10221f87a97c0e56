/*
 * Opens the main activity, switches its bottom bar to the second item and reads the category
 * titles from the list there, expanding and collapsing a category and opening a leaf. titles waits
 * for an expected row count and lays the list out by hand before reading. The second test restarts
 * the server with data that has no categories and expects an error dialog over an empty list.
 */
package com.obvador.app.platform.view.category

import android.os.Looper
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.io.File
import java.io.StringReader

/**
 * The Shop tab as the main screen opens it: the server's top categories, a category opened and
 * closed again in place, a category without sub-categories opening its products.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest {

    /**
     * lateinit and reassignable, because the second test swaps in a server with different data.
     * tearDown then stops whichever server is current.
     */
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

    private fun openShopTab(): BottomNavigationActivity {
        val intent = BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!
        // Selecting item index 1 of the bottom bar opens the tab whose list these tests read.
        bar.selectedItemId = bar.menu.getItem(1).itemId
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Waits up to 5 seconds for the adapter to hold the expected count, then lays out a
     * 4000-pixel-tall list so that every row gets a view. A row's title is its second child. If
     * the count never matches, it returns whatever rows exist, and the caller's assertion fails
     * with them.
     */
    private fun CategoriesRecyclerView.titles(expected: Int): List<String> {
        val deadline = System.currentTimeMillis() + 5000
        while ((adapter?.itemCount ?: 0) != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map {
            (getChildAt(it) as android.view.ViewGroup).getChildAt(1).let { (it as TextView).text.toString() }
        }
    }

    @Test
    fun `the shop tab shows the category tree, opens a category in place and a leaf's products`() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = openShopTab()
        val list = activity.findViewById<CategoriesRecyclerView>(R.id.categories_list)!!

        assertEquals(listOf("Dresses", "Tops", "Shoes"), list.titles(3))

        // Tapping Dresses inserts its two children right after it, taking the list from 3 rows to
        // 5.
        list.getChildAt(0).performClick()
        assertEquals(listOf("Dresses", "Midi Dresses", "Maxi Dresses", "Tops", "Shoes"), list.titles(5))

        // A second tap on the same row removes the children again, back to 3 rows.
        list.getChildAt(0).performClick()
        assertEquals(listOf("Dresses", "Tops", "Shoes"), list.titles(3))

        // After the collapse, row 1 is Tops, which has no children, so the tap starts the product
        // list with its id and title as extras.
        list.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.obvador.app.client.view.product.plp.MsgProductListActivity", next.component!!.className)
        assertEquals("20", next.getStringExtra("categoryId"))
        assertEquals("Tops", next.getStringExtra("title"))
    }

    @Test
    fun `a server without the categories shows its error in a dialog and no rows`() {
        // Loads the server's data file by a path relative to the working directory and drops its
        // "categories" entry.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.remove("categories")
        server.stop()
        // Restarts the server on the edited data before the activity is built, so the categories
        // request meets the missing data.
        server = StubServer(StringReader(data.toString())).start()
        val list = openShopTab().findViewById<CategoriesRecyclerView>(R.id.categories_list)!!

        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds until any dialog appears. The failed load is reported that
        // way.
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
