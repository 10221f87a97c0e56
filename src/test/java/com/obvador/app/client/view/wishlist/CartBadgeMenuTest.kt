/*
 * Checks the bag badge in the wishlist screen's menu against the server's bag. fillBag(3) puts
 * three items in the bag, the country config is saved again and the splash screen runs until it
 * starts its next activity; only then is the wishlist built, so its menu reads the count as a
 * started app would. A tap on the bag icon opens the bag screen, whose plus control raises a
 * quantity, and the same badge view, with no rebuild of the wishlist, must then show 4.
 */
package com.obvador.app.client.view.wishlist

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obvador.app.client.view.modularbag.MsgModularBagActivity
import com.obvador.app.fillBag
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.app.waitForMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The bag icon of the wishlist screen's menu, as the app's Dagger and Koin wiring build it: its
 * badge shows the count of the server's bag, read at start and again when the bag screen changes
 * the bag, and a tap opens the bag.
 */
@RunWith(RobolectricTestRunner::class)
class CartBadgeMenuTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun `the bag icon shows the server's bag count from the start, a tap opens the bag, and a change there shows`() {
        fillBag(3)
        // Saves the repository's current config back to it; blockingAwait waits until the save
        // completes.
        KoinJavaComponent.get(CountryConfigRepository::class.java).apply { saveCountryConfig(currentCountryConfig).blockingAwait() }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // peekNextStartedActivity leaves the started intent in place, so the check does not
        // consume it.
        waitForMainLooper { shadowOf(splash).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(MissguidedWishlistActivity::class.java,
            MissguidedWishlistActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val bag = shadowOf(activity).optionsMenu.findItem(R.id.action_bag).actionView!!
        // The badge is the one TextView among the action view's children; single() throws if there
        // is none or more than one.
        val badge = (0 until (bag as android.view.ViewGroup).childCount).map { bag.getChildAt(it) }.filterIsInstance<TextView>().single()
        waitForMainLooper { badge.text.toString() == "3" }
        assertEquals("3", badge.text.toString())

        // A start whose activity the manifest does not declare fails from here on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        bag.performClick()
        val bagScreen = Robolectric.buildActivity(MsgModularBagActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The quantity control appears only after the bag's lines have loaded.
        waitForMainLooper { bagScreen.findViewById<View>(R.id.component_quantity_selector_plus_image_view) != null }
        // One more of the first line takes the bag from 3 items to 4.
        bagScreen.findViewById<View>(R.id.component_quantity_selector_plus_image_view)!!.performClick()
        waitForMainLooper { badge.text.toString() == "4" }
        assertEquals("4", badge.text.toString())
    }
}
