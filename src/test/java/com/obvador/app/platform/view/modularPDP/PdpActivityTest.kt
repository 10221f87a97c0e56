/*
 * Runs the modular product page end to end in Robolectric. Each test starts from a fresh default
 * StubServer, or from one built from edited data, and stops the Koin graph afterwards. Pages open
 * through BaseActivityNavigator from a plain origin activity, so the intent under test is the
 * navigator's own. Each ActivityController is used in a use block, which closes it when the test
 * ends. Helpers find the info section's binding, wait for its title, read the snackbar and drive
 * the size sheet. Later checks read the bag, wish list and analytics events through objects taken
 * from the Koin graph.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.app.client.binding.ProductDetailBinding2
import com.obvador.app.client.view.page.MissguidedPageDetailActivity
import com.obvador.app.client.recommendations.view.RecommendationsView
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.find
import com.obvador.app.findText
import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.platform.feature.product.model.ProductPresentationDTO
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.BaseActivityNavigator
import com.obvador.app.texts
import com.obvador.app.waitUntil
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.io.File
import java.io.StringReader

/**
 * The modular product page as the app's navigator opens it, against the stand-in server: its
 * sections show the product, add the size chosen in the sheet to the bag and the product to the
 * wish list, share it, play its video and open the size guide and delivery pages, tracked.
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
        // Any plain activity serves as origin, because only the intent it would start is needed,
        // and that intent is read back from its shadow rather than launched.
        val origin = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        BaseActivityNavigator(origin).openProductDetail(productId, null, null, "test", null, null)
        val intent: Intent = shadowOf(origin).nextStartedActivity
        return Robolectric.buildActivity(PdpActivity::class.java, intent).setup()
    }

    /**
     * Searches the decor view for the info section and returns its binding, and the !! fails the
     * test if the section is not in the tree yet.
     */
    private fun PdpActivity.info(): ProductDetailBinding2 = window.decorView.find(ProductInfoSectionView::class.java)!!.binding

    /** The page once its info section shows the product. */
    private fun PdpActivity.loaded() = apply { waitUntil("the product") { info().infoTitle.text.isNotEmpty() } }

    /**
     * Returns null while no snackbar is in the window, which is what the waits below poll on; the
     * id comes from the Material library.
     */
    private fun PdpActivity.snackbar() =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Taps add to bag and the size row at [index] in the sheet. */
    private fun PdpActivity.addSizeToBag(index: Int) {
        // The tap opens the size sheet as a fragment, and idling the main looper commits that
        // transaction so the sheet is the last fragment.
        info().button.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = supportFragmentManager.fragments.last()
        val list = sheet.requireView().requireViewById<RecyclerView>(R.id.size_selector_bottom_sheet_dialog_fragment_recycler_view)
        // Measuring and laying out the list in a 1000 by 1000 box makes it bind rows, so
        // getChildAt(index) has a view to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(index).performClick()
    }

    @Test
    fun `the page shows the product, puts the chosen size into the bag and the product into the wish list`() {
        // This threshold is the 30 that the instalment text asserted below must contain.
        KoinJavaComponent.get(FeatureSettings::class.java).klarnaSliceIn3Threshold = 30f
        open("101").use { controller ->
            val page = controller.get().loaded()
            val info = page.info()

            // Brand and title share one text view, joined by a line break.
            assertEquals("House\nSatin Midi Dress", info.infoTitle.text.toString())
            assertEquals("28.00", info.pricesView.findViewById<TextView>(R.id.prices_special_price)!!.text.toString())
            val old = info.pricesView.findViewById<TextView>(R.id.prices_old_price)!!
            assertEquals("35.00", old.text.toString())
            // The and with the strike-through flag is non-zero only when the old price is drawn
            // struck out.
            assertTrue(old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
            assertEquals("Sizes: 8, 10, 12", info.titleText.text.toString())
            assertEquals(listOf("http://127.0.0.1:8089/images/101.jpg"), info.infoGallery.productPictures?.map { it.url })
            assertNotNull(findText(page.window.decorView, "Pay in 3 interest-free instalments with Klarna on orders over 30"))

            // Index 1 is size 10, which a later test shows is refused for stock, so this picks a
            // later row that the server accepts.
            page.addSizeToBag(2)
            waitUntil("the snackbar") { page.snackbar() != null }

            assertEquals(page.getString(R.string.pdp_added_to_bag), page.snackbar())
            // Reading the cart through the app's CartApi checks the server's state, not only the
            // snackbar.
            val bag = KoinJavaComponent.get(CartApi::class.java).getCartDetails(emptyMap()).blockingGet()
            assertEquals(1, bag.itemsCount)

            assertEquals("Add to wishlist", info.favouriteText.text.toString())
            info.favouriteText.performClick()
            waitUntil("the wishlist snackbar") { page.snackbar() == page.getString(R.string.pdp_added_to_wishlist) }
            // The label flips to Remove once the wish list call has succeeded, so the button
            // follows the list's state.
            assertEquals("Remove from wishlist", info.favouriteText.text.toString())

            // blockingFirst takes the repository's first emission, which must already hold product
            // 101.
            assertEquals(listOf(101), KoinJavaComponent.get(WishListRepository::class.java).getWishListIds().blockingFirst().data)
        }
    }

    @Test
    fun `a product the navigator gets whole opens its page`() {
        val origin = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The presentation object is built from just the id, yet the page still fills its title
        // from the server.
        BaseActivityNavigator(origin).openProduct(ProductPresentationDTO("101"))
        Robolectric.buildActivity(PdpActivity::class.java, shadowOf(origin).nextStartedActivity).setup().use { controller ->
            assertEquals("House\nSatin Midi Dress", controller.get().loaded().info().infoTitle.text.toString())
        }
    }

    @Test
    fun `a size out of stock shows the server's refusal and the bag stays empty, an unknown product shows an error`() {
        open("101").use { controller ->
            val page = controller.get().loaded()

            page.addSizeToBag(1)
            waitUntil("the snackbar") { page.snackbar() != null }

            // The server's refusal is shown as the snackbar text, and the cart count after it
            // confirms nothing was added.
            assertEquals("Not enough stock for size 10", page.snackbar())
            assertEquals(0, KoinJavaComponent.get(CartApi::class.java).getCartDetails(emptyMap()).blockingGet().itemsCount)
        }
        // An unknown product leads to an alert with a message, and the info title stays empty.
        open("999").use { controller ->
            waitUntil("the error") { ShadowAlertDialog.getLatestAlertDialog() != null }

            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.isShowing)
            assertTrue(shadowOf(dialog).message.isNotEmpty())
            assertEquals("", controller.get().info().infoTitle.text.toString())
        }
    }

    @Test
    fun `a size sheet open while the page is recreated closes`() {
        open("101").use { controller ->
            controller.get().loaded().info().button.performClick()
            ShadowLooper.idleMainLooper()
            // recreate runs a full destroy and create with saved state, and the check after it
            // makes sure no bottom sheet fragment comes back.
            controller.recreate()
            ShadowLooper.idleMainLooper()
            assertTrue(controller.get().supportFragmentManager.fragments.none { it is BottomSheetDialogFragment })
        }
    }

    @Test
    fun `opening, sharing and playing the video are tracked, the share, video, size guide and delivery rows open their screens`() {
        KoinJavaComponent.get(FeatureSettings::class.java).klarnaSliceIn3Threshold = 30f
        // The TestObserver subscribes before the page opens so the view event sent on load is
        // captured.
        val events = KoinJavaComponent.get(AnalyticsEventsSource::class.java).events().test()
        open("101").use { controller ->
            val page = controller.get().loaded()
            val info = page.info()

            info.shareImage.performClick()
            // Share goes through a chooser, and the intent it wraps carries the product name in
            // its text.
            val chooser = shadowOf(page).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Satin Midi Dress"))

            // From here on, every started activity must be declared in the manifest.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
            assertEquals(View.VISIBLE, info.videoIcon.visibility)
            info.videoIcon.performClick()
            val video = shadowOf(page).nextStartedActivity
            assertEquals(VideoViewActivity::class.java.name, video.component!!.className)
            // The video activity runs through its lifecycle and is closed before the events are
            // read.
            Robolectric.buildActivity(VideoViewActivity::class.java, video).setup().close()

            // Each event becomes one category/action/label string so the checks are plain lookups,
            // and the whole list is the failure message.
            val tracked = events.values().map { "${it.category()}/${it.action}/${it.label()}" }
            assertTrue(tracked.toString(), "Product/View/Satin Midi Dress" in tracked)
            assertTrue(tracked.toString(), "Share/Product Name/Satin Midi Dress" in tracked)
            assertTrue(tracked.toString(), "Play Video/Product Name/Satin Midi Dress" in tracked)

            // Each row (and the Klarna banner) opens its page, which shows its title and text.
            for ((row, title, text) in listOf(Triple("Size guide", "Size guide", "Size 8: bust 81 cm"), Triple("Delivery", "Delivery", "Free delivery over £50"),
                    Triple("Pay in 3 interest-free instalments with Klarna on orders over 30", "Pay in 3 with Klarna", "3 interest-free payments"))) {
                (findText(page.window.decorView, row)!!.parent as View).performClick()
                // Each row starts a page detail activity, and building it from the started intent
                // shows which page it loads.
                val opened = Robolectric.buildActivity(MissguidedPageDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
                val web = opened.findViewById<WebView>(R.id.activity_page_detail_webview)
                // The page body arrives through loadDataWithBaseURL once fetched, so the wait
                // watches that rather than a URL.
                waitUntil("the $row page") { shadowOf(web).lastLoadDataWithBaseURL != null }
                assertEquals(title, opened.title)
                assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(text))
            }
        }
    }

    @Test
    fun `the page shows the products the recommendations server gives for it`() {
        // The server recommends the other products of the viewed product's category: 102 joins 101's.
        server.stop()
        // Changes only product 102's categoryId to 11 by matching its exact quoted fields, which
        // puts it in the viewed product's category.
        val data = File("stubs/server/data.json").readText().replace("\"DR-102\", \"title\": \"Floral Maxi Dress\", \"brand\": \"House\", \"categoryId\": \"12\"",
            "\"DR-102\", \"title\": \"Floral Maxi Dress\", \"brand\": \"House\", \"categoryId\": \"11\"")
        // The edited text is fed through a StringReader to a new server that replaces the default
        // one stopped above.
        server = StubServer(StringReader(data)).start()
        open("101").use { controller ->
            val page = controller.get()
            val recommendations = page.window.decorView.find(RecommendationsView::class.java)!!
            // laidOutTexts lays the view out again on each poll, so rows bound after the reply are
            // seen.
            waitUntil("the recommendations") { "Floral Maxi Dress" in laidOutTexts(recommendations) }

            assertEquals(View.VISIBLE, (recommendations.parent as View).visibility)
            // The section's parent becomes visible once products arrive, and the viewed product
            // itself is left out of them.
            assertTrue("Satin Midi Dress" !in laidOutTexts(recommendations))
        }
    }

    /** The texts [view] shows once laid out. */
    private fun laidOutTexts(view: View): List<String> {
        // An exact 1000 px spec on both sides gives the view a fixed size whatever its layout
        // params, so its children are measured and bound before texts reads them.
        val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 1000, 1000)
        return texts(view)
    }
}
