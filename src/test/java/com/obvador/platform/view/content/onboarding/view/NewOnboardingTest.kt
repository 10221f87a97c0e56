/*
 * Tests the onboarding screen against a StubServer that is started before each test and stopped
 * after it. The first test waits for the pager's pages, checks the texts and sign-in visibility on
 * both, and then follows sign in and skip. The second stops the server before the activity starts,
 * so the pages cannot be loaded.
 */
package com.obvador.platform.view.content.onboarding.view

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obvador.app.client.view.account.MsgLoginActivity
import com.obvador.app.platform.R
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
 * The new onboarding as openOnboarding opens it with useNewOnboarding on: the server's pages bound
 * through OnboardingPageBinding, sign in on the last page only, skip closing the screen.
 */
@RunWith(RobolectricTestRunner::class)
class NewOnboardingTest {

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

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the pages are bound, sign in shows on the last page and opens sign in, skip closes`() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val intent = OnboardingActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.onboarding_view_pager)!!
        // Waits until the adapter has pages and the pager holds two page views, which the checks
        // below read by child index.
        idleUntil { (pager.adapter?.count ?: 0) > 0 && pager.childCount > 1 }

        assertEquals(2, pager.adapter!!.count)
        val first = pager.getChildAt(0)
        val last = pager.getChildAt(1)
        assertEquals("Welcome", first.findViewById<TextView>(R.id.onboarding_page_title)!!.text.toString())
        assertEquals("New in every day", first.findViewById<TextView>(R.id.onboarding_page_description)!!.text.toString())
        // Sign in is gone on the first page and visible on the last.
        assertEquals(View.GONE, first.findViewById<Button>(R.id.onboarding_sign_in_button)!!.visibility)
        assertEquals(View.VISIBLE, last.findViewById<Button>(R.id.onboarding_sign_in_button)!!.visibility)

        // Sign in starts MsgLoginActivity; building it with that intent checks that its setup runs
        // without throwing.
        last.findViewById<Button>(R.id.onboarding_sign_in_button)!!.performClick()
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(MsgLoginActivity::class.java.name, signIn.component!!.className)
        Robolectric.buildActivity(MsgLoginActivity::class.java, signIn).setup()

        // Skip, pressed here on the first page, finishes the onboarding activity.
        first.findViewById<Button>(R.id.onboarding_page_skip_button)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `pages that can't be loaded leave the pager empty`() {
        server.stop()
        val intent = OnboardingActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        // With no condition to wait for, the looper is idled 50 times, 20 ms apart, about one
        // second in all, before the adapter is checked to be still unset.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals(null, activity.findViewById<ViewPager>(R.id.onboarding_view_pager)!!.adapter)
    }
}
