/*
 * Tests the product detail fragment against a StubServer started before each test. open builds a
 * plain AppCompatActivity with an app theme and adds the fragment with arguments for the given
 * product id. The test then waits on the main looper until either the product's texts or the error
 * screen show.
 */
package com.obvador.platform.view.product.detail.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.missguided.R
import com.obvador.app.waitForMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * The new product page with its navigation arguments, against stubs/server. No screen of the app
 * opens it yet (no navigation graph names it), so it is added to a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
class PoqProductDetailFragmentTest {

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
    fun theProductOfTheArgumentsIsShownAndAnUnknownOneShowsTheErrorScreen() {
        val shown = open("101")
        // Waits until the product info view holds some non-empty text.
        waitForMainLooper { shown.view?.findViewById<View>(R.id.product_info_view)?.let { texts(it) }?.isNotEmpty() == true }
        assertEquals(listOf("Satin Midi Dress", "House"), texts(shown.requireView().findViewById(R.id.product_info_view)!!))

        // Each open builds a new activity, so the unknown product is shown on its own screen.
        val unknown = open("999")
        waitForMainLooper { unknown.view?.findViewById<View>(R.id.error_screen)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, unknown.requireView().findViewById<View>(R.id.error_screen)!!.visibility)
        // For the unknown product the scroll view is hidden while the error screen shows.
        assertTrue(unknown.requireView().findViewById<View>(R.id.scroll_view)!!.visibility == View.GONE)
    }

    private fun open(productId: String): PoqProductDetailFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup runs onCreate.
        controller.get().setTheme(R.style.AppTheme_NoActionBar)
        val activity = controller.setup().get()
        val fragment = PoqProductDetailFragment().apply {
            arguments = PoqProductDetailFragmentArgs(productId, null, "plp", null).toBundle()
        }
        // commitNow adds the fragment at once, so open returns it already attached.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Collects non-empty TextView texts depth first in child order; any other leaf view adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
