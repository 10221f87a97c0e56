/*
 * Checks recently viewed products from end to end: two product pages are opened through the base
 * navigator, each is waited on until the storage records it, and the last page's recently viewed
 * carousel then leads to the full screen. Every wait reads the storage from the app's Koin graph.
 * The carousel and the screen must both show the newest product first, a tap must open that
 * product with origin recentProducts, and the clear action must empty both the storage and the
 * screen.
 */
package com.obvador.app.client.view.product.recent

import com.obvador.app.texts
import com.obvador.app.waitForMainLooper as waitFor
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.BaseActivityNavigator
import com.obvador.app.platform.repository.storage.RecentProductStorage
import com.obvador.app.platform.view.modularPDP.PdpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer

/**
 * Recently viewed as a product page's carousel opens it ("see all", Navigator.openRecommendations),
 * through the app's Dagger and Koin wiring: the product pages seen show in the grid, over the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MissguidedRecentProductsActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        // The server is stopped before Koin here; the other tests stop them in the opposite order.
        server.stop()
        stopKoin()
    }


    /**
     * Product ids held by the storage in the app's Koin graph, in the order getAll returns them;
     * it is read afresh on every call, so the waits see each write a page makes.
     */
    private fun stored() = KoinJavaComponent.get(RecentProductStorage::class.java).getAll().map { it.productId }

    @Test
    fun `product pages seen show in recently viewed newest first, a tap opens one, clear empties the list`() {
        // A start whose activity the manifest does not declare fails from here on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // A bare activity, used only as the origin the navigator starts pages from.
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 101 is opened first and 201 second, so 201 is the newest; each page is built from the
        // intent the navigator started.
        val pages = listOf("101", "201").map { id ->
            BaseActivityNavigator(origin).openProductDetail(id, null, null, "test", null, null)
            val page = Robolectric.buildActivity(PdpActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
            // The storage keeps numeric ids, so the string id is converted before the check.
            waitFor { stored().contains(id.toInt()) }
            // Keeps the two visits a second apart before the next page opens.
            Thread.sleep(1000)
            page
        }

        // The product page's recently viewed carousel: its "see all" opens the screen (Navigator.openRecommendations).
        val seeAll = pages.last().findViewById<TextView>(R.id.recommendations_carousel_view_see_all_button)!!
        // The carousel shows only once the recently viewed products have loaded.
        waitFor { seeAll.isShown }
        assertEquals("Recently viewed", pages.last().findViewById<TextView>(R.id.recommendations_carousel_view_title_text_view)!!.text.toString())
        // Its cards, newest first: a tap opens that product.
        val cards = pages.last().findViewById<RecyclerView>(R.id.recommendations_carousel_view_recycler_view)!!
        // Newest first: 201, Ribbed Crop Top, comes before 101, Satin Midi Dress; only the first
        // text of each card is compared.
        assertEquals(listOf("Ribbed Crop Top", "Satin Midi Dress"), (0 until cards.childCount).map { texts(cards.getChildAt(it)).first() })
        // The second card is 101, so tapping it must start that product's page.
        cards.getChildAt(1).performClick()
        assertEquals("101", shadowOf(pages.last()).nextStartedActivity.getStringExtra("productId"))
        seeAll.performClick()
        // The screen is built from the intent that see all started on the last page.
        val screen = Robolectric.buildActivity(MissguidedRecentProductsActivity::class.java, shadowOf(pages.last()).nextStartedActivity)
            .setup().get()
        // findViewById can return null before the grid is in place, so the safe call keeps the
        // wait from throwing.
        waitFor { screen.findViewById<RecyclerView>(R.id.activity_recent_products_recycler_view)?.childCount == 2 }
        val grid = screen.findViewById<RecyclerView>(R.id.activity_recent_products_recycler_view)!!
        assertEquals("Recently viewed", screen.supportActionBar!!.title)
        grid.measure(0, 0)
        // The grid's rows exist only after measure and layout.
        grid.layout(0, 0, 1000, 1000)
        val rows = (0 until grid.childCount).map { grid.getChildAt(it) }

        assertEquals(listOf("Ribbed Crop Top", "Satin Midi Dress"), rows.map { it.findViewById<TextView>(R.id.recent_products_item_view_title_text_view)!!.text.toString() })
        // Only the end of the price is checked, so whatever precedes 28.00 does not matter.
        assertTrue(rows[1].findViewById<TextView>(R.id.recent_products_item_view_prices_view)!!.text.endsWith("28.00"))

        rows[1].performClick()
        val product = shadowOf(screen).nextStartedActivity
        assertEquals("101", product.getStringExtra("productId"))
        // The origin extra marks the product page as opened from this screen.
        assertEquals("recentProducts", product.getStringExtra("origin"))

        // The clear action asks for confirmation in an AlertDialog, and its positive button
        // performs the clear.
        shadowOf(screen).clickMenuItem(R.id.activity_recent_products_clear_action_button)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits first for the storage to empty, then for the grid to leave the view hierarchy.
        waitFor { stored().isEmpty() }
        waitFor { screen.findViewById<RecyclerView>(R.id.activity_recent_products_recycler_view) == null }

        assertEquals(emptyList<Int>(), stored())
        // The empty state replaces the content view's child, and its first child is the message
        // text.
        val empty = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertEquals(screen.getString(R.string.title_recent_products_empty), (empty.getChildAt(0) as TextView).text.toString())
    }
}
