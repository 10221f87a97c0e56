/*
 * Opens StoriesActivity with the stories the StubServer returns through the injected StoriesApi.
 * It follows the cards through the indicator container, which holds one progress bar per card of
 * the current story, and through the action text. Tests step through cards by tapping the back and
 * forward views and advance main-looper time to play a card. They also send raw touch events to
 * hold and swipe, and open a card's action into a product list sheet, a product sheet, a web page
 * or an error dialog. waitFor advances the looper in 20 ms steps for up to five seconds.
 */
package com.obvador.app.platform.view.stories

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.obvador.app.platform.R
import com.obvador.app.platform.data.stories.StoriesApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import stubs.server.StubServer
import java.time.Duration
import com.obvador.app.findText
import com.obvador.app.texts

/**
 * The stories viewer as the home carousel opens it (StoriesActivity.createIntent with the server's
 * stories), injected through the app's Dagger graph, against stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun playsTheCardsAndStepsThroughThemByTapsUntilItCloses() {
        val activity = open(0)
        assertEquals("Summer", activity.findViewById<TextView>(R.id.activity_stories_title_text_view)!!.text)
        assertEquals(3, indicators(activity).size)
        assertEquals("SHOP DRESSES", action(activity))

        // The first card plays (its image failed to load: the server has no images), fills its bar, then the next card.
        waitFor { indicators(activity)[0].progress > 0 }
        // Advancing five seconds of main-looper time finishes the first card. Its bar stops at
        // 1000, which the assertion treats as full, and the second card starts from 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("SHOP NOW", action(activity))
        assertEquals(listOf(1000, 0, 0), indicators(activity).map { it.progress })

        // Tap back, then forward twice to the last card, which has no action.
        activity.findViewById<View>(R.id.activity_stories_go_back_view)!!.performClick()
        // Going back from the second card returns to the first, whose action is SHOP DRESSES
        // again.
        assertEquals("SHOP DRESSES", action(activity))
        activity.findViewById<View>(R.id.activity_stories_go_forward_view)!!.performClick()
        activity.findViewById<View>(R.id.activity_stories_go_forward_view)!!.performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_stories_action_text_view)!!.visibility)

        // Past the story's last card, the next story; past the last story, the viewer closes at it.
        activity.findViewById<View>(R.id.activity_stories_go_forward_view)!!.performClick()
        assertEquals("Tops", activity.findViewById<TextView>(R.id.activity_stories_title_text_view)!!.text)
        // The next story, Tops, has a single card, so it has one bar.
        assertEquals(1, indicators(activity).size)
        activity.findViewById<View>(R.id.activity_stories_go_forward_view)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result reports the index of the story where the viewer closed: 1, the second story.
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("currentStoryPosition", -1))
    }

    @Test
    fun holdingPausesTheCardAndSwipingDownCloses() {
        val activity = open(0)
        waitFor { indicators(activity)[0].progress > 0 }

        // Pressing down pauses the running card, so two seconds of looper time later its bar
        // hasn't moved.
        touch(activity, MotionEvent.ACTION_DOWN, 100f)
        val paused = indicators(activity)[0].progress
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(paused, indicators(activity)[0].progress)
        // touch() stamps events with SystemClock.uptimeMillis, so real time is slept between press
        // and release. After the release the same card resumes, and its bar moves past the paused
        // value.
        Thread.sleep(550)
        touch(activity, MotionEvent.ACTION_UP, 100f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(indicators(activity)[0].progress > paused)
        assertEquals("SHOP DRESSES", action(activity))

        // A pull down over a third of the screen closes the viewer.
        val height = activity.window.decorView.height.toFloat()
        touch(activity, MotionEvent.ACTION_DOWN, 100f)
        touch(activity, MotionEvent.ACTION_MOVE, 130f)
        touch(activity, MotionEvent.ACTION_MOVE, height / 3 + 100f)
        touch(activity, MotionEvent.ACTION_UP, height / 3 + 100f)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCategoryCardListsTheCategorysProductsAndOpensOne() {
        val activity = open(0)
        waitFor { indicators(activity)[0].progress > 0 }
        activity.findViewById<View>(R.id.activity_stories_action_text_view)!!.performClick()
        waitFor { sheetTexts(activity).contains("Floral Maxi Dress") }
        // Category 10 (Dresses) and its subcategories.
        assertEquals(listOf("Summer dresses", "Satin Midi Dress", "Floral Maxi Dress"), sheetTexts(activity))

        // Tapping a product name in the list sheet opens a PdpBottomSheetFragment. Its view is
        // waited for before its text is searched.
        findText(sheet(activity).requireView(), "Floral Maxi Dress")!!.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is PdpBottomSheetFragment && it.view != null } }
        val pdp = activity.supportFragmentManager.fragments.first { it is PdpBottomSheetFragment }
        waitFor { findText(pdp.requireView(), "Floral Maxi Dress") != null }
    }

    @Test
    fun aWebLinkCardOpensItsPageAndAFailedListShowsAnError() {
        val activity = open(1)
        waitFor { indicators(activity)[0].progress > 0 }
        activity.findViewById<View>(R.id.activity_stories_action_text_view)!!.performClick()
        val web = shadowOf(activity).nextStartedActivity
        // The second story's action starts a web page activity whose url extra is built on the
        // StubServer's local address.
        assertEquals("http://127.0.0.1:8089/pages/tops", web.getStringExtra("url"))

        val summer = open(0)
        waitFor { indicators(summer)[0].progress > 0 }
        // The server is stopped after the Summer story is up, so only the category products
        // request fails and raises the error dialog.
        server.stop()
        summer.findViewById<View>(R.id.activity_stories_action_text_view)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertTrue(ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.isNotBlank())
    }

    private fun open(position: Int): StoriesActivity {
        val stories = KoinJavaComponent.get(Retrofit::class.java).create(StoriesApi::class.java).getStories().blockingGet()
        val intent = StoriesActivity.createIntent(RuntimeEnvironment.getApplication(), stories, position)
        return Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
    }

    private fun indicators(activity: Activity): List<ProgressBar> {
        val container = activity.findViewById<LinearLayout>(R.id.activity_stories_progress_indicator_container)!!
        // Every child of the container is cast to ProgressBar, one per card of the current story.
        return (0 until container.childCount).map { container.getChildAt(it) as ProgressBar }
    }

    private fun action(activity: Activity) = activity.findViewById<TextView>(R.id.activity_stories_action_text_view)!!.text.toString()

    private fun touch(activity: Activity, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Every event uses x 100 and the same down and event time, so only y and the action change
        // between calls.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100f, y, 0))
    }

    /**
     * Throws NoSuchElementException when no PlpBottomSheetFragment is attached. sheetTexts returns
     * an empty list in that case instead.
     */
    private fun sheet(activity: StoriesActivity) =
        activity.supportFragmentManager.fragments.first { it is PlpBottomSheetFragment } as DialogFragment

    private fun sheetTexts(activity: StoriesActivity): List<String> =
        activity.supportFragmentManager.fragments.firstOrNull { it is PlpBottomSheetFragment }?.view?.let { texts(it) } ?: emptyList()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // idleFor advances the paused looper's clock, so timed card progress runs while the
            // wait goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

}
