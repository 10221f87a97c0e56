/*
 * Opens the product description and video screens straight from their createIntent factories, with
 * no server, and stops Koin after each test. The description test passes escaped quotes, HTML tags
 * and a newline, then checks the rendered text. The video test fires the VideoView's prepared
 * listener through its shadow to move the screen from loading to playing.
 */
package com.obvador.app.platform.view.modularPDP

import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import android.view.View
import com.obvador.app.platform.missguided.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/**
 * The product page's description and video screens, opened by their intents in the running app
 * (injected through the app's Dagger graph).
 */
@RunWith(RobolectricTestRunner::class)
class ProductDescriptionAndVideoTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the description shows the HTML text with escaped quotes and line breaks mended`() {
        // The literal holds a backslash before the quote and a real newline, and the expected text
        // drops the backslash and the bold tags but keeps the newline.
        val intent = ProductDescriptionActivity.createIntent(RuntimeEnvironment.getApplication(), "Don\\'t <b>shrink</b>\nSatin")
        Robolectric.buildActivity(ProductDescriptionActivity::class.java, intent).setup().use {
            val text = it.get().requireViewById<TextView>(R.id.activity_description_text_view).text.toString()
            assertEquals("Don't shrink\nSatin", text)
        }
    }

    @Test
    fun `the video screen shows progress until the video is ready, then plays it`() {
        val intent = VideoViewActivity.createIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1:8089/videos/101.mp4")
        Robolectric.buildActivity(VideoViewActivity::class.java, intent).setup().use {
            val activity = it.get()
            val video = shadowOf(activity.requireViewById<VideoView>(R.id.activity_video_view))
            val progress = activity.requireViewById<ProgressBar>(R.id.activity_video_progress_bar)
            assertEquals(View.VISIBLE, progress.visibility)

            // Calling the listener the activity registered, with a null player, is what moves the
            // screen to its ready state here.
            video.onPreparedListener.onPrepared(null)

            assertEquals(View.GONE, progress.visibility)
            assertEquals(ShadowVideoView.START, video.currentVideoState)
        }
    }
}
