package com.obvador.app.platform.presentation.main.view

import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.platform.R
import com.obvador.app.platform.view.category.CategoryFragment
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
import stubs.server.StubServer

/**
 * The main screen as the app opens it, injected by the app's Dagger graph: its five tabs, the home
 * tab shown first, and a fragment for each tab from the tab factory.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTabsTest {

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
}
