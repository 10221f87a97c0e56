package com.obvador.app.platform.presentation.start

import android.widget.ImageView
import androidx.appcompat.view.menu.MenuBuilder
import app.menu.MenuHandler
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The running app's main menu: home, search and the bag with its count view.
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the main menu shows home, search and the bag and opens what is selected`() {
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get()
        val menu = MenuBuilder(activity)
        val controller = KoinJavaComponent.get(MenuHandler::class.java, null) { parametersOf(activity) }
        controller.inflateMenu(menu)

        assertEquals(listOf(R.id.action_home, R.id.action_search, R.id.action_bag),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        assertNotNull(menu.findItem(R.id.action_home).icon)
        val bagIcon = menu.findItem(R.id.action_bag).actionView!!.findViewById<ImageView>(R.id.actionbar_bag_count_icon)
        assertNotNull(bagIcon!!.drawable)

        assertTrue(controller.onMenuItemSelected(menu.findItem(R.id.action_home)))
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
