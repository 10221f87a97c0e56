/*
 * Checks the onboarding screen against the StubServer. The pager fills with the server's pages,
 * and the get-started button opens home, or opens the screen for a pending deep link when
 * LinkStore holds one. The pending link is global state, so tearDown clears it along with Koin and
 * the server.
 */
package com.obvador.app.client.view.main.onboarding

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.view.category.CategoryListActivity
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.LinkStore
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The onboarding as openOnboarding opens it: the server's pages in the pager, and "get started"
 * going home, or to the pending deep link's screen when one waits.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        // Cleared so that a link set by one test is not pending in the next.
        LinkStore.setPendingLink(null)
        stopKoin()
        server.stop()
    }

    /**
     * Runs the main looper and sleeps in 10 ms steps until the condition holds or 5 seconds pass.
     * It returns silently on timeout, so the assert that follows reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openOnboarding(): MissguidedOnboardingActivity {
        val intent = MissguidedOnboardingActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MissguidedOnboardingActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.container)!!
        // Pages arrive from the server asynchronously; the activity is returned once the adapter
        // reports at least one.
        idleUntil { (pager.adapter?.count ?: 0) > 0 }
        return activity
    }

    @Test
    fun `the onboarding pages are shown and get started opens home`() {
        val activity = openOnboarding()
        val pager = activity.findViewById<ViewPager>(R.id.container)!!

        // The server supplies two onboarding pages.
        assertEquals(2, pager.adapter!!.count)
        // Page views are created by later layout passes, so the title view is polled for as well.
        idleUntil { activity.findViewById<TextView>(R.id.onboarding_page_title) != null }
        assertEquals("Welcome", activity.findViewById<TextView>(R.id.onboarding_page_title)!!.text.toString())

        activity.findViewById<Button>(R.id.onboarding_activity_get_started_btn)!!.performClick()
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `get started opens the pending deep link's screen`() {
        // Set before the activity opens, so the link is already pending when get started is
        // tapped.
        LinkStore.setPendingLink(Result.Success("http://127.0.0.1:8089/dresses"))
        val activity = openOnboarding()

        activity.findViewById<Button>(R.id.onboarding_activity_get_started_btn)!!.performClick()
        var started: android.content.Intent? = null
        // The link is resolved asynchronously; nextStartedActivity consumes the queued start, so
        // the value is kept in started rather than read twice.
        idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(CategoryListActivity::class.java.name, started!!.component!!.className)
        // Following the link clears it, so it is not opened again.
        assertEquals(null, LinkStore.getPendingLink())
    }
}
