package com.obvador.app.platform.navigation

import android.app.Activity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.core.presentation.navigation.screenNavigationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The platform navigator: screenNavigationModule gives it for an activity, and it starts the
 * screens from that activity with the extras the screens read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityNavigatorTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the activity scope provider gives the platform navigator for an activity`() {
        stopKoin()
        startKoin { modules(screenNavigationModule) }

        val navigator = KoinJavaComponent.get(ActivityScopeProvider::class.java).createNavigator(activity)

        assertTrue(navigator is BaseActivityNavigator)
    }

    @Test
    fun `screens are started from the activity with their extras`() {
        val navigator = BaseActivityNavigator(activity)

        navigator.navigateToPage(12, "Delivery")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("com.obvador.app.client.view.page.MissguidedPageDetailActivity", page.component!!.className)
        assertEquals(12, page.getIntExtra("keyPageId", 0))
        assertEquals("Delivery", page.getStringExtra("keyPageTitle"))

        navigator.openCategory("7", "Dresses", false, false)
        val category = shadowOf(activity).nextStartedActivity
        assertEquals("com.obvador.app.platform.view.category.CategoryListActivity", category.component!!.className)
        assertEquals(7, category.getIntExtra("parentCategoryId", 0))
        assertEquals("Dresses", category.getStringExtra("parentCategoryTitle"))

        navigator.openLink("http://127.0.0.1/sale", mapOf("source" to "app"))
        val link = shadowOf(activity).nextStartedActivity
        assertEquals("com.obvador.app.platform.view.page.PoqWebViewActivity", link.component!!.className)
        assertEquals("http://127.0.0.1/sale?source=app", link.getStringExtra("url"))

        navigator.openHome()
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `closing the login finishes the activity with its result`() {
        BaseActivityNavigator(activity).closeLogin(true)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
