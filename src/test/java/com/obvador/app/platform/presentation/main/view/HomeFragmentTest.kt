/*
 * Shows HomeFragment inside a bare AppCompatActivity under Robolectric, fed by a StubServer, and
 * follows where its taps lead. openHome stores a carousel image ratio in the default preferences,
 * then adds the fragment synchronously. The tests wait on the main looper for the server's data,
 * click views, and read the intent the host activity was asked to start. Where a test checks the
 * next screen's content, it builds that activity from the intent. One test swaps in a server whose
 * data lacks the banners key, to get an error dialog.
 */
package com.obvador.app.platform.presentation.main.view

import com.obvador.app.waitForMainLooper as waitFor
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.obvador.app.platform.domain.stories.models.Story
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.stories.StoriesActivity
import com.obvador.app.platform.view.category.CategoryFragment
import com.obvador.app.platform.view.category.CategoryListActivity
import android.widget.ListView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.io.File
import java.io.StringReader
import com.obvador.app.findText
import com.obvador.app.texts

/**
 * The home tab as the main screen's tab factory creates it (HomeFragment, injected through the app's Dagger
 * graph), against stubs/server: its banners, the recommendations row and where a tap leads.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        // tearDown also runs when setUp failed before the server was assigned, and the guard skips
        // stop in that case. The test that swaps servers has reassigned the field, so the
        // replacement server is the one stopped.
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun showsBannersAndRecommendationsAndFollowsTaps() {
        // Starting an activity whose intent resolves to nothing in the manifest now throws, so
        // every tap below must lead to a declared activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = openHome()
        val banners = activity.findViewById<RecyclerView>(R.id.fragment_home_banners_recycler_view)!!
        // Waits until the recommended product's title has been bound in the list.
        waitFor { texts(banners).contains("Satin Midi Dress") }

        // The server's two banners, then the recommendations row (outside the US) with its title and products.
        assertEquals(3, banners.adapter!!.itemCount)
        // Each banner image carries its banner title as its content description, in server order.
        assertEquals(listOf("Sale", "Dresses"), (0..1).map { banners.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.home_banner_item_view_image_view)!!.contentDescription })
        assertTrue(texts(banners).contains("Recommended for you"))

        // A banner follows its deep link (app://shop opens the main screen on the Shop tab).
        banners.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.home_banner_item_view_image_view)!!.performClick()
        // Waits until the click has asked the host activity to start something.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so the later waits see only
        // intents started after this one.
        val shop = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(R.id.navigation_item_two, shop.findViewById<BottomNavigationView>(R.id.activity_bottom_navigation_view)!!.selectedItemId)
        assertTrue(shop.supportFragmentManager.findFragmentById(R.id.activity_bottom_navigation_fragment_container) is CategoryFragment)

        // The "Dresses" banner (app://subcategories/10) opens the list of the dresses' categories.
        banners.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.home_banner_item_view_image_view)!!.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val dresses = Robolectric.buildActivity(CategoryListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Dresses", dresses.supportActionBar!!.title)
        val list = dresses.findViewById<ListView>(R.id.activity_category_listView)!!
        waitFor { list.adapter != null }
        // getView with no view to reuse builds each row, so its first text can be read.
        assertEquals(listOf("Midi Dresses", "Maxi Dresses"), (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)).first() })

        // A recommended product opens its product page.
        val product = findText(banners, "Satin Midi Dress")!!
        (product.parent.parent as View).performClick()
        // The click went to the product row's view, two levels above the title text.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("101", shadowOf(activity).nextStartedActivity.getStringExtra("productId"))
    }

    @Test
    fun bannersTheServerCannotGiveShowAnErrorDialog() {
        server.stop()
        // Renaming the banners key leaves the data without banners, so the banner request cannot
        // be answered.
        val data = File("stubs/server/data.json").readText().replace("\"banners\":", "\"withdrawnBanners\":")
        server = StubServer(StringReader(data)).start()
        val activity = openHome()
        waitFor { ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        // Checks only that some message is shown, not its wording.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.isNotBlank())
        // No banners reach the adapter after the failure.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.fragment_home_banners_recycler_view)!!.adapter!!.itemCount)
    }

    @Test
    fun storiesCarouselShowsTheServersStoriesAndATapOpensTheViewerThere() {
        val activity = openHome()
        val carousel = activity.findViewById<RecyclerView>(R.id.stories_carousel_view_recycler_view)!!
        waitFor { texts(carousel).contains("Tops") }
        assertEquals(listOf("Summer", "Tops"), texts(carousel))

        // The click goes to the story tile, which is the text's parent view.
        findText(carousel, "Tops")!!.let { (it.parent as View).performClick() }
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(StoriesActivity::class.java.name, intent.component!!.className)
        // Position 1 is "Tops", the second story, matching the tile that was tapped.
        assertEquals(1, intent.getIntExtra("currentStoryPosition", -1))
        @Suppress("UNCHECKED_CAST")
        val stories = intent.getSerializableExtra("stories") as List<Story>
        assertEquals(listOf("Summer", "Tops"), stories.map { it.title })
        // The first story's cards keep their server order and types.
        assertEquals(listOf("Category", "Product", "Default"), stories[0].cards.map { it.type })
    }

    private fun openHome(): AppCompatActivity {
        // The stored cloud config's carousel image ratio (width / height), as the app keeps it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putFloat("appStoriesCarouselImageRatio", 1.5f).commit()
        // A bare host activity, so only the fragment's own views and navigation are under test.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views exist when openHome returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        return activity
    }


}
