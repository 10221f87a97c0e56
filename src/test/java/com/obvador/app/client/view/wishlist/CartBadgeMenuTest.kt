package com.obvador.app.client.view.wishlist

import android.os.Looper
import android.widget.TextView
import com.obvador.app.client.view.modularbag.MsgModularBagActivity
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.missguided.R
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
 * badge shows the bag's item count, and a tap opens the bag.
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
    fun `the bag icon shows the bag count and a tap opens the bag`() {
        KoinJavaComponent.get(AppSettings::class.java).apply {
            setBagItemsCount(0)
            increaseBagItemsCount()
            increaseBagItemsCount()
        }
        val activity = Robolectric.buildActivity(MissguidedWishlistActivity::class.java,
            MissguidedWishlistActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val bag = shadowOf(activity).optionsMenu.findItem(R.id.action_bag).actionView!!
        val badge = (0 until (bag as android.view.ViewGroup).childCount).map { bag.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals("2", badge.text.toString())

        bag.performClick()
        assertEquals(MsgModularBagActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
