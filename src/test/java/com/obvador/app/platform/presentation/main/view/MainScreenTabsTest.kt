/*
 * Builds BottomNavigationActivity from its own createIntent under Robolectric and checks its tabs.
 * It covers the menu titles, the fragment shown after start-up, what the tab factory returns, the
 * swipe-to-hype tab once selected, and the wishlist badge. The badge test starts a stub server,
 * opens two product pages through BaseActivityNavigator and taps each favourite button. It then
 * waits on the labels and the badge, and removes one item on the wishlist tab. Koin is stopped
 * after each test.
 */
package com.obvador.app.platform.presentation.main.view

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.find
import com.obvador.app.platform.R
import com.obvador.app.platform.navigation.BaseActivityNavigator
import com.obvador.app.platform.view.category.CategoryFragment
import com.obvador.app.platform.view.modularPDP.PdpActivity
import com.obvador.app.platform.view.modularPDP.ProductInfoSectionView
import com.obvador.app.startStubServer
import com.obvador.app.waitUntil
import com.obvador.swipetohype.view.SwipeToHypeFragment
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen as the app opens it, injected by the app's Dagger graph: its five tabs, the home
 * tab shown first, a fragment for each tab from the tab factory, and the Wishlist tab's badge.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTabsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the main screen opens on the home tab with a fragment for each tab`() {
        val intent = BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        // Runs the main looper's posted work so the start-up tab is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!
        val titles = (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
        assertEquals(listOf("Home", "Shop", "Swipe to Hype", "Wishlist", "My account"), titles)
        val shown = activity.supportFragmentManager.findFragmentById(R.id.activity_bottom_navigation_fragment_container)
        assertTrue(shown is HomeFragment)

        assertTrue(activity.tabFactory.categoryFragment() is CategoryFragment)
        // Two calls give two different instances, so the factory builds a new fragment each time.
        assertTrue(activity.tabFactory.homeFragment() !== activity.tabFactory.homeFragment())
    }

    @Test
    fun `the swipe-to-hype tab opens injected, with its card stack`() {
        val intent = BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        // Setting the selected item goes through the bar's selection listener, as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!.selectedItemId = R.id.navigation_item_three
        shadowOf(Looper.getMainLooper()).idle()

        val tab = activity.supportFragmentManager.findFragmentById(R.id.activity_bottom_navigation_fragment_container)
        assertTrue(tab is SwipeToHypeFragment)
        // requireView throws unless the fragment's view has been created.
        assertTrue(tab!!.requireView().findViewById<View>(com.obvador.swipetohype.R.id.swipe_to_hype_products) is CardStackView)
    }

    @Test
    fun `the wishlist tab's badge counts the products added on their pages and follows a remove`() {
        // Started inside the test rather than in setUp, and stopped in finally even when an
        // assertion fails.
        val server = startStubServer()
        try {
            val intent = BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)
            val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
            for (id in listOf("101", "201")) {
                // Only records the product page intent on the main screen; the page is built from
                // that intent next.
                BaseActivityNavigator(activity).openProductDetail(id, null, null, "test", null, null)
                // use closes the controller when the block ends, before the next product opens.
                Robolectric.buildActivity(PdpActivity::class.java, shadowOf(activity).nextStartedActivity).setup().use { page ->
                    val info = page.get().window.decorView.find(ProductInfoSectionView::class.java)!!.binding
                    waitUntil("the product") { info.infoTitle.text.isNotEmpty() }
                    info.favouriteText.performClick()
                    // The label change shows that the add has completed before the next product is
                    // opened.
                    waitUntil("the added label") { info.favouriteText.text.toString() == "Remove from wishlist" }
                }
            }
            val bar = activity.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!
            // getBadge returns null when the tab has no badge, and that fails the test here.
            val badge = bar.getBadge(R.id.navigation_item_four)!!
            // Two products were added, so the badge shows 2.
            waitUntil("the badge") { badge.isVisible && badge.number == 2 }

            bar.selectedItemId = R.id.navigation_item_four
            val list = activity.findViewById<RecyclerView>(R.id.wishlist_items_list)!!
            // Waits until both wishlisted products are shown as rows.
            waitUntil("the wishlist") { list.childCount == 2 }
            list.getChildAt(0).findViewById<View>(R.id.wishlist_item_remove)!!.performClick()
            // Removing one row brings the badge down from 2 to 1.
            waitUntil("the badge after the remove") { badge.isVisible && badge.number == 1 }
        } finally {
            server.stop()
        }
    }
}
