package com.obvador.app.platform.presentation.start

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.HomeFragment
import com.obvador.app.platform.ui.account.view.AccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import poq.shared.feature.ui.wishlist.factory.WishlistPlaceholderFragment

/**
 * The main screen as the splash opens it: its five tabs, the home tab first, the wishlist count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class BottomNavigationActivityTest {

    /** The test Application's Koin stays up after a test; the next test's Application starts its own. */
    @After
    fun tearDown() {
        stopKoin()
    }

    private val app = RuntimeEnvironment.getApplication() as StartTestApplication

    @Test
    fun `the main screen shows its tabs and opens the one selected`() {
        val intent = BottomNavigationActivity.createIntent(app, null, "Welcome back")
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!
        val titles = (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
        assertEquals(listOf("Home", "Shop", "Swipe to Hype", "Wishlist", "My account"), titles)

        val container = R.id.activity_bottom_navigation_fragment_container
        assertTrue(activity.supportFragmentManager.findFragmentById(container) is HomeFragment)
        assertEquals(3, bar.getBadge(R.id.navigation_item_four)!!.number)

        bar.selectedItemId = R.id.navigation_item_four
        assertTrue(activity.supportFragmentManager.findFragmentById(container) is WishlistPlaceholderFragment)
        bar.selectedItemId = R.id.navigation_item_five
        assertTrue(activity.supportFragmentManager.findFragmentById(container) is AccountFragment)
    }
}
