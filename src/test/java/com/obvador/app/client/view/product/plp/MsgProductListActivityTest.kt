/*
 * Drives the product list screen through Robolectric against the StubServer started before each
 * test: searches, categories, empty results, a given list and the filter round trip. Each test
 * builds the activity from an intent made by the screen's factory methods or by plain extras, then
 * idles the main looper until the screen reaches the state it expects, and only then asserts. The
 * filter tests open the static filter screen from the list's menu action, let a lambda act on it,
 * and hand its result back to the list through the shadow's receiveResult.
 */
package com.obvador.app.client.view.product.plp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ListView
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.view.product.filtersstatic.MissguidedStaticFilterActivity
import com.obvador.app.platform.view.category.CategoryListActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.texts
import com.obvador.app.waitForMainLooper
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.rangebar.RangeBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stubs.server.StubServer

/**
 * The product list screen, started by the app and answered by the stand-in server: a search shows
 * the products found with their count, a search that finds nothing says so, and a given list is
 * shown as it is. The filter action opens the static filters with the list's facets, and the
 * filter they return narrows the search; cleared, it widens it again.
 */
@RunWith(RobolectricTestRunner::class)
class MsgProductListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Started fresh before each test and stopped after it; every list the screen shows comes from
     * its responses.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        // Koin is stopped after each test so that the next test's application start can start it
        // afresh; Koin refuses to start while a context is still running.
        stopKoin()
        server.stop()
    }

    /**
     * Builds and sets up the activity, then idles the main looper every 20 ms until done returns
     * true or 5 seconds pass. A timeout does not fail here: the activity is returned as it is, so
     * the caller's assertions report what is missing. The sleep gives work running off the main
     * thread time to post its results between idles.
     */
    private fun launch(intent: android.content.Intent, done: (MsgProductListActivity) -> Boolean): MsgProductListActivity {
        val activity = Robolectric.buildActivity(MsgProductListActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 5000
        while (!done(activity) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    /**
     * The item count label's text, which is empty until the list has loaded; several tests wait
     * for it to become non-empty.
     */
    private fun MsgProductListActivity.count() = findViewById<TextView>(R.id.plp_items_count)!!.text.toString()

    @Test
    fun `a search shows the products found and their count`() {
        // Page 1 of "dress" sorted by price_asc; the server finds two products, so the label and
        // the adapter both show 2.
        val activity = launch(MsgProductListActivity.newIntentForQuery(app, "dress", 1, "price_asc")) { it.count().isNotEmpty() }

        assertEquals("2 items", activity.count())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.plp_recycler_view)!!.adapter!!.itemCount)
        // With results present, the empty-result text stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.plp_empty_search_result_text_view)!!.visibility)
    }

    @Test
    fun `a search that finds nothing says so`() {
        // With nothing found the count label may never fill, so the wait is for the empty-result
        // text instead.
        val activity = launch(MsgProductListActivity.newIntentForQuery(app, "hat", 1, "")) {
            it.findViewById<View>(R.id.plp_empty_search_result_text_view)!!.visibility == View.VISIBLE
        }

        val empty = activity.findViewById<TextView>(R.id.plp_empty_search_result_text_view)!!
        assertEquals(View.VISIBLE, empty.visibility)
        // The message quotes the query between double quotes.
        assertEquals("No results for \"hat\"", empty.text.toString())
    }

    @Test
    fun `a category tapped lists its products with their prices, and a row opens the product`() {
        // Starts from the category list for id 10 titled Dresses; the wait for 2 rows guards the
        // tap, which would find no row before the categories load.
        val categories = Robolectric.buildActivity(CategoryListActivity::class.java, CategoryListActivity.createIntent(app, 10, "Dresses")).setup().get()
        val rows = categories.findViewById<ListView>(R.id.activity_category_listView)!!
        waitForMainLooper { rows.adapter?.count == 2 }
        // Taps the second row, position 1 with id 1, which starts the product list for that
        // category.
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, 1)
        val opened = shadowOf(categories).nextStartedActivity
        // The class is read from the started intent, so whichever ProductListActivity subclass the
        // app chose is the one built.
        val list = Robolectric.buildActivity(Class.forName(opened.component!!.className).asSubclass(ProductListActivity::class.java), opened).setup().get()
        val grid = list.findViewById<RecyclerView>(R.id.plp_recycler_view)!!
        waitForMainLooper { grid.adapter!!.itemCount > 0 }
        // A RecyclerView creates its child views only after measure and layout; without them
        // childCount stays 0 and the text check sees nothing.
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 2000)
        // texts gathers every text of each row in view order: one product, its name and then its
        // price.
        assertEquals(listOf("Floral Maxi Dress", "£45.00"), (0 until grid.childCount).flatMap { texts(grid.getChildAt(it)) })

        // From here on, starting an activity the manifest does not declare fails, so the product
        // page's intent must resolve.
        shadowOf(app).checkActivities(true)
        grid.getChildAt(0).performClick()
        val next = shadowOf(list).nextStartedActivity
        // Built as a plain Activity subclass, again by the class name in the started intent.
        val product = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
        waitForMainLooper { texts(product.window.decorView).any { "Floral Maxi Dress" in it } }
        assertTrue(texts(product.window.decorView).any { "Floral Maxi Dress" in it })
    }

    @Test
    fun `a category with nothing in it says so`() {
        // A category given only by extras, its id as the string "99"; the empty message quotes the
        // title, not the id.
        val activity = launch(Intent(app, MsgProductListActivity::class.java).putExtra("categoryId", "99").putExtra("title", "Hats")) {
            it.findViewById<View>(R.id.plp_empty_search_result_text_view)!!.visibility == View.VISIBLE
        }

        assertEquals("No results for \"Hats\"", activity.findViewById<TextView>(R.id.plp_empty_search_result_text_view)!!.text.toString())
    }

    @Test
    fun `a given list is shown without a search`() {
        val products = listOf(Product(id = 7, title = "Jeans"))

        // The condition is true at once, so launch returns right after setup; the given list is
        // shown without waiting on a search, and one product reads "1 item", in the singular.
        val activity = launch(MsgProductListActivity.newIntentFromList(app, "Picked", products)) { true }

        assertEquals("Picked", activity.title.toString())
        assertEquals("1 item", activity.count())
    }

    /** Opens the static filters from [list]'s filter action, lets [choose] act on them and brings their result back. */
    private fun filterFrom(list: MsgProductListActivity, choose: (MissguidedStaticFilterActivity) -> Unit) {
        // Fires the filter action directly with a RoboMenuItem carrying its id, without any menu
        // view.
        list.onOptionsItemSelected(RoboMenuItem(R.id.action_product_list_filter))
        // The started intent carries the list's facets to the filter screen; checking its class
        // ensures the action opened the static filters.
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(MissguidedStaticFilterActivity::class.java.name, started.intent.component!!.className)
        val filters = Robolectric.buildActivity(MissguidedStaticFilterActivity::class.java, started.intent).setup().get()
        // Idling lets the facet tabs and lists bind before choose acts on them.
        shadowOf(Looper.getMainLooper()).idle()
        choose(filters)
        // "See results" sets the filter screen's result code and intent.
        filters.findViewById<View>(R.id.activity_filter_set)!!.performClick()
        // receiveResult matches the request by its intent and delivers the result to the list as
        // if the filter screen had returned, which starts the narrowed search.
        shadowOf(list).receiveResult(started.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
    }

    @Test
    fun `a brand picked in the filters narrows the list and clearing them widens it again`() {
        // An empty query on page 1 finds all four products.
        val list = launch(MsgProductListActivity.newIntentForQuery(app, "", 1, "")) { it.count().isNotEmpty() }
        assertEquals("4 items", list.count())

        filterFrom(list) { filters ->
            val brands = filters.findViewById<RecyclerView>(R.id.activity_filter_list_view)!!
            // The brand tab is listed first, with two values; tapping position 1 picks the second
            // brand, which only one of the four products has.
            assertEquals(2, brands.adapter!!.itemCount)
            brands.measure(0, 0)
            brands.layout(0, 0, 1000, 2000)
            brands.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        // Polls for up to 5 seconds until the count follows the narrowed search.
        val until = System.currentTimeMillis() + 5000
        while (list.count() != "1 item" && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("1 item", list.count())

        filterFrom(list) { filters ->
            filters.onOptionsItemSelected(RoboMenuItem(R.id.action_clear_filter))
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = (filters.supportFragmentManager.findFragmentByTag("ClearStaticFiltersDialogFragment") as DialogFragment).dialog!!
            dialog.findViewById<RadioButton>(R.id.fragment_clear_static_filters_clear_all)!!.isChecked = true
            dialog.findViewById<View>(R.id.fragment_dialog_positive_button)!!.performClick()
        }
        // The deadline is the first one plus 5 seconds, so it counts from the earlier start, not
        // from now: if the first wait took 2 seconds, about 8 remain here.
        while (list.count() != "4 items" && System.currentTimeMillis() < until + 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("4 items", list.count())
    }

    @Test
    fun `a price range chosen in the filters narrows the list`() {
        val list = launch(MsgProductListActivity.newIntentForQuery(app, "", 1, "")) { it.count().isNotEmpty() }

        filterFrom(list) { filters ->
            // The prices run from 10 to 45, one slider step each: 25 to 35 keeps the 28 and the 30.
            filters.findViewById<RangeBar>(R.id.range_bar)!!.values = listOf(15f, 25f)
            // Setting the bar's values updates the view model's texts at once, without idling the
            // looper.
            assertEquals("25", filters.priceRangeViewModel.minPriceText.get())
            assertEquals("35", filters.priceRangeViewModel.maxPriceText.get())
        }
        val until = System.currentTimeMillis() + 5000
        // Two products are priced inside 25 to 35, so the count settles at "2 items".
        while (list.count() != "2 items" && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("2 items", list.count())

        // Brand Step in size 8 matches nothing: the count follows the empty result.
        filterFrom(list) { filters ->
            val values = filters.findViewById<RecyclerView>(R.id.activity_filter_list_view)!!
            // Position 1 of the first tab, brands, picks Step; the price range chosen before stays
            // applied.
            values.measure(0, 0)
            values.layout(0, 0, 1000, 2000)
            values.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The size tab replaces the list's rows, so the list is laid out again before position
            // 0 of the sizes is tapped.
            filters.findViewById<View>(R.id.activity_filter_size)!!.performClick()
            values.measure(0, 0)
            values.layout(0, 0, 1000, 2000)
            values.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // The deadline again counts from the first wait's start, plus 5 seconds.
        while (list.count() != "0 items" && System.currentTimeMillis() < until + 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("0 items", list.count())
        // A count of zero also shows the empty-result text.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.plp_empty_search_result_text_view)!!.visibility)
    }
}
