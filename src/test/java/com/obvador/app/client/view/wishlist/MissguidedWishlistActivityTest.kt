/*
 * Fills the server's wishlist through WishlistApi, opens the wishlist with
 * ActivityNavigator.openWishlist and builds the screen from the intent that call started. The list
 * is then followed through a tap, a remove and a clear, and after each change the server's list is
 * read again through the same API, so the screen and the server must agree.
 */
package com.obvador.app.client.view.wishlist

import com.obvador.app.waitForMainLooper as waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import billing.product.ProductIdPair
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.platform.missguided.R
import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The wishlist as ActivityNavigator.openWishlist opens it, through the app's Dagger and Koin
 * wiring, over the stand-in server's wish list.
 */
@RunWith(RobolectricTestRunner::class)
class MissguidedWishlistActivityTest {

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

    /**
     * Fetched from Koin on every access, so each call uses the graph of the app that is running at
     * that moment.
     */
    private val api get() = KoinJavaComponent.get(WishlistApi::class.java)


    /**
     * Titles of the rows currently laid out, in screen order.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.wishlist_item_title)!!.text.toString()
    }

    @Test
    fun `the wishlist lists the wished products, a tap opens one, remove and clear change the server's list`() {
        // Two items are added, each waited on, before the screen opens; the empty map is the
        // request's header map.
        api.addWishlistItem(emptyMap(), ProductIdPair("101", "DR-101")).blockingAwait()
        api.addWishlistItem(emptyMap(), ProductIdPair("201", "TP-201")).blockingAwait()
        val origin = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator(origin).openWishlist()
        val activity = Robolectric.buildActivity(MissguidedWishlistActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        assertEquals("Wishlist", activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.wishlist_items_list)!!
        waitFor { list.childCount == 2 }

        // The rows follow the server's order, 101, Satin Midi Dress, first.
        assertEquals(listOf("Satin Midi Dress", "Ribbed Crop Top"), titles(list))
        // The price text is compared whole, so it carries no currency sign.
        assertEquals("28.00", list.getChildAt(0).findViewById<TextView>(R.id.wishlist_item_price)!!.text.toString())

        list.getChildAt(0).performClick()
        val product = shadowOf(activity).nextStartedActivity
        assertEquals("101", product.getStringExtra("productId"))
        assertEquals("wishlist", product.getStringExtra("origin"))

        // Removing row 0 takes 101 off both the screen and the server, leaving 201.
        list.getChildAt(0).findViewById<View>(R.id.wishlist_item_remove)!!.performClick()
        waitFor { list.childCount == 1 }
        assertEquals(listOf("Ribbed Crop Top"), titles(list))
        assertEquals(listOf("201"), api.getWishlist(emptyMap()).blockingGet().items.map { it.platformProductId })

        // Clearing shows the empty text and leaves the server's list empty.
        activity.findViewById<View>(R.id.wishlist_clear_button)!!.performClick()
        val empty = activity.findViewById<TextView>(R.id.wishlist_empty_text)!!
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals("Your wishlist is empty", empty.text.toString())
        assertTrue(api.getWishlist(emptyMap()).blockingGet().items.isEmpty())
    }

}
