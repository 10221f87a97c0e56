/*
 * Tests the pages list and the page detail screen, starting a fresh StubServer for each test and
 * stopping Koin after it. idleUntil alternates between running the main looper and sleeping, for
 * up to five seconds, so replies from the server's thread get applied. It returns without error on
 * timeout, leaving the assertions to fail. Lists are measured and laid out by hand at 1080 by 1920
 * so the RecyclerView binds rows that can be read and clicked.
 */
package com.obvador.app.platform.view.page

import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.view.main.onboarding.MissguidedOnboardingActivity
import com.obvador.app.client.view.page.MissguidedPageDetailActivity
import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity
import com.obvador.app.platform.R
import com.obvador.app.platform.view.category.CategoryListActivity
import com.obvador.app.texts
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
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer

/**
 * The "More" pages list (ModularPageListActivity, as openModularPageList opens it) and the page
 * detail screen it opens, both over the server's content pages.
 */
@RunWith(RobolectricTestRunner::class)
class PagesTest {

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

    /**
     * Checks the condition before each round, so it returns at once if the condition already
     * holds, and gives up without throwing after 5000 ms.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the pages list shows the server's pages and a page opens its detail`() {
        // From here, every click below must start an activity declared in the manifest, or
        // startActivity throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val intent = ModularPageListActivity.createIntent(RuntimeEnvironment.getApplication(), 0, "More")
        val activity = Robolectric.buildActivity(ModularPageListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.fragment_pages_recycler_view)!!

        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The third row is not a TextView, so its entry is null, and the rest are compared by
        // text.
        assertEquals(listOf("Help & info", "Delivery", null, "Contact us", "Returns", "Take the tour", "My wishlist", "Change country"),
            rows.map { (it as? TextView)?.text?.toString() })
        assertEquals("More", activity.title)

        // Row 1 is Delivery, and its detail intent names page id 11, the same id the detail test
        // below opens.
        rows[1].performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MissguidedPageDetailActivity::class.java.name, next.component!!.className)
        assertEquals(11, next.getIntExtra("keyPageId", 0))

        // Each page type opens its own screen: a web link, the sub-pages' list, the onboarding, the wish list.
        val opened = listOf(3, 4, 5, 6).map {
            rows[it].performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(PoqWebViewActivity::class.java.name, ModularPageListActivity::class.java.name,
            MissguidedOnboardingActivity::class.java.name, MissguidedWishlistActivity::class.java.name), opened.map { it.component!!.className })
        // opened[1] is the Returns row's intent, so building it shows that page's sub-page list.
        val returns = Robolectric.buildActivity(ModularPageListActivity::class.java, opened[1]).setup().get()
        val subpages = returns.findViewById<RecyclerView>(R.id.fragment_pages_recycler_view)!!
        idleUntil { (subpages.adapter?.itemCount ?: 0) > 0 }
        subpages.measure(0, 0)
        subpages.layout(0, 0, 1080, 1920)
        // single fails unless exactly one text is laid out in the sub-page list.
        assertEquals(listOf("Returns", "Returns policy"), listOf(returns.title.toString(), texts(subpages).single()))
    }

    @Test
    fun `a page shows its HTML, banner and action button`() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Page id 11 and title Delivery match the row clicked in the test above.
        val intent = MissguidedPageDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 11, "Delivery")
        val activity = Robolectric.buildActivity(MissguidedPageDetailActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.activity_page_detail_webview)

        idleUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("<p>Free delivery over £50</p>"))
        val button = activity.findViewById<Button>(R.id.activity_page_detail_action_button)!!
        assertEquals("Shop dresses", button.text.toString())
        assertEquals("Delivery", activity.title)

        // The button's link (with the page title in its query) is one the server knows: the dresses.
        button.performClick()
        // The button's link resolves to the category list for parent category 10, which is read
        // back as an int extra.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryListActivity::class.java.name, next.component!!.className)
        assertEquals(10, next.getIntExtra("parentCategoryId", 0))
    }

    @Test
    fun `a page the server does not have shows an error`() {
        val intent = MissguidedPageDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 99, "Missing")
        // setup runs create through resume so that the page request goes out, and the activity
        // itself is not needed afterwards.
        Robolectric.buildActivity(MissguidedPageDetailActivity::class.java, intent).setup()

        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Error", dialog.title.toString())
        // The message carries the 404 status of the server's reply.
        assertTrue(dialog.message.toString().contains("404"))
    }
}
