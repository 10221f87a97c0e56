package com.obvador.app.platform.view.modularPDP

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.BaseActivityNavigator
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.io.File
import java.io.StringReader

/**
 * The product page as the app's navigator opens it, against the stand-in server: it shows the
 * product, adds the size chosen in the sheet to the bag, and adds the product to the wish list.
 */
@RunWith(RobolectricTestRunner::class)
class PdpActivityTest {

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

    /** The page the app's navigator starts for [productId]. */
    private fun open(productId: String): ActivityController<PdpActivity> {
        val origin = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        BaseActivityNavigator(origin).openProductDetail(productId, null, null, "test", null, null)
        val intent: Intent = shadowOf(origin).nextStartedActivity
        return Robolectric.buildActivity(PdpActivity::class.java, intent).setup()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun PdpActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun PdpActivity.snackbar() =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Taps add to bag and the size row at [index] in the sheet. */
    private fun PdpActivity.addSizeToBag(index: Int) {
        requireViewById<View>(R.id.pdp_add_to_bag).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = supportFragmentManager.fragments.last()
        val list = sheet.requireView().requireViewById<RecyclerView>(R.id.size_selector_bottom_sheet_dialog_fragment_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(index).performClick()
    }

    @Test
    fun `the page shows the product, puts the chosen size into the bag and the product into the wish list`() {
        open("101").use { controller ->
            val page = controller.get()
            waitFor { page.text(R.id.pdp_title).isNotEmpty() }

            assertEquals("Satin Midi Dress", page.text(R.id.pdp_title))
            assertEquals("35.00", page.text(R.id.pdp_price))
            assertEquals("28.00", page.text(R.id.pdp_special_price))
            assertEquals("8, 10, 12", page.text(R.id.pdp_sizes))
            assertEquals(listOf("http://127.0.0.1:8089/images/101.jpg"),
                page.requireViewById<ProductInfoGallery>(R.id.pdp_gallery).productPictures?.map { it.url })

            page.addSizeToBag(2)
            waitFor { page.snackbar() != null }

            assertEquals(page.getString(R.string.pdp_added_to_bag), page.snackbar())
            val bag = KoinJavaComponent.get(CartApi::class.java).getCartDetails(emptyMap()).blockingGet()
            assertEquals(1, bag.itemsCount)

            page.requireViewById<View>(R.id.pdp_add_to_wishlist).performClick()
            waitFor { page.snackbar() == page.getString(R.string.pdp_added_to_wishlist) }

            assertEquals(page.getString(R.string.pdp_added_to_wishlist), page.snackbar())
            assertEquals(listOf(101), KoinJavaComponent.get(WishListRepository::class.java).getWishListIds().blockingFirst().data)
        }
    }

    @Test
    fun `a size out of stock shows the server's refusal and the bag stays empty, an unknown product shows an error`() {
        open("101").use { controller ->
            val page = controller.get()
            waitFor { page.text(R.id.pdp_title).isNotEmpty() }

            page.addSizeToBag(1)
            waitFor { page.snackbar() != null }

            assertEquals("Not enough stock for size 10", page.snackbar())
            assertEquals(0, KoinJavaComponent.get(CartApi::class.java).getCartDetails(emptyMap()).blockingGet().itemsCount)
        }
        open("999").use { controller ->
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }

            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.isShowing)
            assertTrue(shadowOf(dialog).message.isNotEmpty())
            assertEquals("", controller.get().text(R.id.pdp_title))
        }
    }

    @Test
    fun `the page shows the products the recommendations server gives for it`() {
        // The server recommends the other products of the viewed product's category: 102 joins 101's.
        server.stop()
        val data = File("stubs/server/data.json").readText().replace("\"DR-102\", \"title\": \"Floral Maxi Dress\", \"brand\": \"House\", \"categoryId\": \"12\"",
            "\"DR-102\", \"title\": \"Floral Maxi Dress\", \"brand\": \"House\", \"categoryId\": \"11\"")
        server = StubServer(StringReader(data)).start()
        open("101").use { controller ->
            val page = controller.get()
            val recommendations = page.requireViewById<View>(R.id.pdp_recommendations)
            waitFor { "Floral Maxi Dress" in texts(recommendations) }

            assertEquals(View.VISIBLE, recommendations.visibility)
            assertTrue("Floral Maxi Dress" in texts(recommendations))
            assertTrue("Satin Midi Dress" !in texts(recommendations))
        }
    }

    /** The texts [view] shows once laid out. */
    private fun texts(view: View): List<String> {
        val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 1000, 1000)
        return textsOf(view)
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
