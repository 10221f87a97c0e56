/*
 * Shows ProductDetailCarouselBottomSheetFragment on a StoriesActivity opened with the server's
 * stories and reads the sheet through texts(), which collects the visible text views in layout
 * order. A successful load replaces the ProductCarouselShimmerView with the card title and one
 * entry per requested product, and a tap reports the product's external id to the listener. A
 * failed load hides the shimmer and leaves only the title. The third test calls the activity's
 * private fetchProductDetail by reflection, to fill a PdpBottomSheetFragment and to raise an error
 * dialog for an unknown id.
 */
package com.obvador.app.platform.view.stories

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.platform.data.stories.StoriesApi
import com.obvador.app.platform.missguided.R
import com.obvador.app.waitForMainLooper
import com.obvador.app.waitUntil
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import stubs.server.StubServer
import com.obvador.app.findText

/**
 * The product carousel sheet as the stories viewer shows it for a card's products (newInstance with
 * the external ids and the card title, shown on the activity), over the server's products endpoint,
 * and the product sheet a tapped product opens.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailCarouselBottomSheetFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        // The check lets teardown run even when the server was never assigned.
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun theCardsProductsReplaceThePlaceholderAndATapHandsOnTheProduct() {
        val activity = openStories()
        var tapped: String? = null
        val sheet = ProductDetailCarouselBottomSheetFragment.newInstance(listOf("DR-102", "SH-301"), "Summer edit")
        // Records the tapped product's external id so the click can be checked right after
        // performClick.
        sheet.setOnProductClickListener { tapped = it.externalId }
        sheet.show(activity.supportFragmentManager, "carousel")

        // Waiting for the second requested product's name means both products have been bound.
        waitForMainLooper { sheet.view?.let { texts(it) }?.contains("Block Heel Sandals") == true }
        assertEquals(listOf("Summer edit", "Floral Maxi Dress", "Block Heel Sandals"), texts(sheet.requireView()))
        // Once products arrive, the shimmer placeholder must be GONE, not just covered.
        assertEquals(View.GONE, sheet.requireView().findShimmer()!!.visibility)

        (findText(sheet.requireView(), "Floral Maxi Dress")!!.parent as View).performClick()
        // The click goes to the name's parent item view. The assertion right after performClick
        // expects the listener to have run without any looper idling.
        assertEquals("DR-102", tapped)
    }

    @Test
    fun aFailedLoadEndsThePlaceholderWithNoProducts() {
        val activity = openStories()
        // The server is stopped after the activity is up, so only the sheet's products request
        // fails.
        server.stop()
        val sheet = ProductDetailCarouselBottomSheetFragment.newInstance(listOf("DR-102"), "Summer edit")
        sheet.show(activity.supportFragmentManager, "carousel")

        waitForMainLooper { sheet.view?.findShimmer()?.visibility == View.GONE }
        // Only the title remains visible: there are no product entries, and the shimmer is hidden.
        assertEquals(listOf("Summer edit"), texts(sheet.requireView()))
    }

    /**
     * With useNewProductListAndNewCategories on, a tapped product goes to showPdpBottomSheet, which
     * shows the product sheet and calls fetchProductDetail; the setting is off in the app's
     * resources, so the test shows the sheet and makes that call as the branch does.
     */
    @Test
    fun aTappedProductIsFetchedByExternalIdIntoTheProductSheetAndAnUnknownOneShowsAnError() {
        val activity = openStories()
        val sheet = fetchProductDetail(activity, "DR-102")
        waitUntil("the product's title in its sheet") { sheet.view?.let { findText(it, "Floral Maxi Dress") } != null }

        fetchProductDetail(activity, "XX-999")
        waitUntil("the error dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals(activity.getString(R.string.network_error_generic),
            ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    private fun fetchProductDetail(activity: StoriesActivity, externalId: String): PdpBottomSheetFragment {
        val sheet = PdpBottomSheetFragment.newInstance()
        // The private storiesBottomSheet field is pointed at this sheet before fetchProductDetail
        // is invoked on the activity.
        StoriesActivity::class.java.getDeclaredField("storiesBottomSheet").apply { isAccessible = true }.set(activity, sheet)
        sheet.show(activity.supportFragmentManager, "product")
        // fetchProductDetail is private and takes two strings. The external id goes first and the
        // second argument is null.
        StoriesActivity::class.java.getDeclaredMethod("fetchProductDetail", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(activity, externalId, null)
        return sheet
    }

    private fun openStories(): StoriesActivity {
        // The stories are fetched through StoriesApi on the injected Retrofit, so they match what
        // the StubServer serves. blockingGet loads them before the activity is built.
        val stories = KoinJavaComponent.get(Retrofit::class.java).create(StoriesApi::class.java).getStories().blockingGet()
        val intent = StoriesActivity.createIntent(RuntimeEnvironment.getApplication(), stories, 0)
        return Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
    }

    /**
     * A depth-first search that returns the first ProductCarouselShimmerView, or null when the
     * tree has none.
     */
    private fun View.findShimmer(): View? = when (this) {
        is ProductCarouselShimmerView -> this
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findShimmer() }.firstOrNull()
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        // A view that isn't VISIBLE hides its whole subtree, so GONE or INVISIBLE items add no
        // text.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
