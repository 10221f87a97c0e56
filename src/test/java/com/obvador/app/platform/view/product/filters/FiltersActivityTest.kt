/*
 * Drives FiltersActivity against a StubServer started for each test and reads the results button
 * label to follow the product count that the current selection leaves. One test opens the Brand
 * section through the navigation host and ticks a brand, then navigates up. It returns the
 * selection as the activity result and feeds it to a MsgProductListActivity, whose count narrows
 * from 4 to 1. The other test starts with a brand selected and checks that reset all restores the
 * full count and disables itself. Every wait polls the main looper until the expected label
 * appears.
 */
package com.obvador.app.platform.view.product.filters

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.view.product.plp.MsgProductListActivity
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.waitForMainLooper
import com.obvador.platform.view.product.list.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The filters of the new product list on the stand-in server: the filters screen lists the list's
 * filters and how many products the selections leave; a brand picked on the brand filter's detail
 * narrows the count, reset all widens it again, and the filters returned narrow the product list.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Each test gets a fresh StubServer to answer the count and product list requests, and
        // tearDown stops it.
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Returns null until the results button is inflated, so waits can poll it before the screen is
     * ready.
     */
    private fun FiltersActivity.results() = findViewById<Button>(R.id.filters_view_results_button)?.text?.toString()

    private fun FiltersActivity.sections() = findViewById<LinearLayout>(R.id.filters_view_sections)!!

    /**
     * The navigation host id comes from a different module's R than the one imported above, so it
     * is written out in full.
     */
    private fun FiltersActivity.navController() =
        (supportFragmentManager.findFragmentById(com.obvador.app.platform.missguided.R.id.activity_filters_nav_host) as NavHostFragment).navController

    @Test
    fun `a brand picked on its detail narrows the results and the product list`() {
        val facets = Filter(brands = listOf("House", "Step"))
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, FiltersActivity.createIntent(app, facets, emptyMap())).setup().get()
        // With no brand selected, the count covers all 4 products the server has for this list.
        waitForMainLooper { filters.results() == "Show 4 results" }
        assertEquals("Show 4 results", filters.results())
        assertEquals("Brand", (filters.sections().getChildAt(0) as TextView).text.toString())
        // Reset all is disabled while nothing is selected.
        assertFalse(filters.findViewById<View>(R.id.reset_all_filters_button)!!.isEnabled)

        filters.sections().getChildAt(0).performClick()
        waitForMainLooper { filters.findViewById<RecyclerView>(R.id.recycler_view) != null }
        assertEquals("Brand", filters.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        val values = filters.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The recycler is measured and laid out by hand so that its view holders exist. Without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        values.measure(0, 0)
        values.layout(0, 0, 1000, 2000)
        assertEquals(2, values.adapter!!.itemCount)
        // Position 1 is the second brand in the facets, Step.
        values.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitForMainLooper { (values.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<CheckBox>(R.id.filters_multi_selection_detail_item_check_box))?.isChecked == true }
        assertTrue(filters.findViewById<View>(R.id.reset_all_filters_button)!!.isEnabled)

        // Going back up to the sections makes the screen recount with the selection. Step alone
        // leaves 1 product, and the section title gains the selected value.
        filters.navController().navigateUp()
        waitForMainLooper { filters.results() == "Show 1 result" }
        assertEquals("Show 1 result", filters.results())
        assertEquals("Brand: Step", (filters.sections().getChildAt(0) as TextView).text.toString())

        filters.findViewById<View>(R.id.filters_view_results_button)!!.performClick()
        // The results button finishes with RESULT_OK, and its result intent carries the selection
        // used below.
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        val list = Robolectric.buildActivity(MsgProductListActivity::class.java, MsgProductListActivity.newIntentForQuery(app, "", 1, "")).setup().get()
        val count = { list.findViewById<TextView>(com.obvador.app.platform.missguided.R.id.plp_items_count)!!.text.toString() }
        waitForMainLooper { count() == "4 items" }
        // The request the list's filter action makes when the new product list is on.
        val request = FiltersActivity.createIntent(list, facets, emptyMap())
        list.startActivityForResult(request, ProductListActivity.REQUEST_FILTERS)
        // The filters activity's own result code and intent are delivered to the list as the reply
        // to its REQUEST_FILTERS request, as if the filters screen had returned to it.
        shadowOf(list).receiveResult(request, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        waitForMainLooper { count() == "1 item" }
        assertEquals("1 item", count())
    }

    @Test
    fun `reset all unselects every filter and widens the results`() {
        // House is selected at the start, which leaves 3 of the 4 products before the reset.
        val facets = Filter(brands = listOf("House", "Step"), selectedBrands = mutableListOf("House"))
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, FiltersActivity.createIntent(app, facets, emptyMap())).setup().get()
        waitForMainLooper { filters.results() == "Show 3 results" }
        assertEquals("Show 3 results", filters.results())

        filters.findViewById<View>(R.id.reset_all_filters_button)!!.performClick()
        waitForMainLooper { filters.results() == "Show 4 results" }
        assertEquals("Show 4 results", filters.results())
        // After the reset, the section title loses its selected value and reset all is disabled
        // again, as at a fresh start.
        assertEquals("Brand", (filters.sections().getChildAt(0) as TextView).text.toString())
        assertFalse(filters.findViewById<View>(R.id.reset_all_filters_button)!!.isEnabled)
    }
}
