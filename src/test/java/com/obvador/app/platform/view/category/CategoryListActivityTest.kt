/*
 * Drives the category list screen in Robolectric against a StubServer started before each test,
 * stopping it and the Koin graph afterwards so the next test starts clean. The open helper builds
 * the activity from the app's own intent factory. It then pumps the main looper until the spinner
 * hides or a dialog appears, so both tests read the screen only after the server's reply has been
 * applied.
 */
package com.obvador.app.platform.view.category

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.obvador.app.platform.missguided.R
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * The category list as the app opens it (Navigator.openCategory): the sub-categories the server
 * holds for the parent, and a row opening its product list.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryListActivityTest {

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

    /**
     * Returns the activity even if the five second deadline passes with the spinner still showing,
     * so the caller's assertions fail on the unfinished screen instead of here.
     */
    private fun open(id: Int, title: String): CategoryListActivity {
        val intent = CategoryListActivity.createIntent(RuntimeEnvironment.getApplication(), id, title)
        val activity = Robolectric.buildActivity(CategoryListActivity::class.java, intent).setup().get()
        val progress = activity.findViewById<View>(R.id.activity_category_list_progress)!!
        val deadline = System.currentTimeMillis() + 5000
        // Stops on either outcome: a hidden progress view means a reply arrived, and any dialog
        // means an error.
        while (progress.visibility == View.VISIBLE && ShadowDialog.getLatestDialog() == null &&
            System.currentTimeMillis() < deadline) {
            // The sleep gives the network thread time to deliver, and idle then runs whatever it
            // posted to the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun `the sub-categories are listed and a row opens its products`() {
        // With this check on, startActivity throws unless the target is declared in the manifest,
        // so the product list intent below must resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = open(10, "Dresses")
        val list = activity.findViewById<ListView>(R.id.activity_category_listView)!!

        assertEquals("Dresses", activity.supportActionBar!!.title)
        val names = (0 until list.adapter.count).map {
            (list.adapter.getView(it, null, list).findViewById<TextView>(R.id.list_category_item_title)!!).text.toString()
        }
        assertEquals(listOf("Midi Dresses", "Maxi Dresses"), names)

        // Position 1 is the second row, so the extras must be Maxi Dresses' own, and the category
        // id comes back as a string.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.obvador.app.client.view.product.plp.MsgProductListActivity", next.component!!.className)
        assertEquals("12", next.getStringExtra("categoryId"))
        assertEquals("Maxi Dresses", next.getStringExtra("title"))
    }

    @Test
    fun `a category without sub-categories shows no list, an unknown one an error`() {
        val empty = open(20, "Tops")
        assertEquals(View.GONE, empty.findViewById<View>(R.id.activity_category_list_progress)!!.visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.activity_category_listView)!!.visibility)
        assertEquals(null, ShadowDialog.getLatestDialog())

        open(99, "Gone")
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
