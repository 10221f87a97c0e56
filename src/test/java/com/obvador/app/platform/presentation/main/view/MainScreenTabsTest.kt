package com.obvador.app.platform.presentation.main.view

import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.platform.R
import com.obvador.app.platform.view.category.CategoryFragment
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
 * tab shown first, and a fragment for each tab from the tab factory.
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
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!
        val titles = (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
        assertEquals(listOf("Home", "Shop", "Swipe to Hype", "Wishlist", "My account"), titles)
        val shown = activity.supportFragmentManager.findFragmentById(R.id.activity_bottom_navigation_fragment_container)
        assertTrue(shown is HomeFragment)

        assertTrue(activity.tabFactory.categoryFragment() is CategoryFragment)
        assertTrue(activity.tabFactory.homeFragment() !== activity.tabFactory.homeFragment())
    }

    @Test
    fun `the swipe-to-hype tab opens injected, with its card stack`() {
        val intent = BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!.selectedItemId = R.id.navigation_item_three
        shadowOf(Looper.getMainLooper()).idle()

        val tab = activity.supportFragmentManager.findFragmentById(R.id.activity_bottom_navigation_fragment_container)
        assertTrue(tab is SwipeToHypeFragment)
        assertTrue(tab!!.requireView().findViewById<View>(com.obvador.swipetohype.R.id.swipe_to_hype_products) is CardStackView)
    }
}
