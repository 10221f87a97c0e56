/*
 * Exercises SearchActivity against a StubServer. Typed text fetches predictions, and the search
 * action starts the product list activity with query and type extras. Once the field is cleared,
 * the recent search rows or the empty view appear. Tests poll with await, which idles the main
 * looper for up to ten seconds, and read the visible rows through rows(), which lays out the
 * recycler by hand. One test stops the server and checks that a failed prediction request shows a
 * dialog instead of rows.
 */
package com.obvador.app.platform.view.search

import android.app.Activity
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.repository2.SearchRepository
import com.obvador.search.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * The search screen, injected by the app's graph: predictions come from the stand-in server, a
 * search opens the product list for its text and is listed as recent (the app's Room history).
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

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

    private fun launch(): SearchActivity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    private fun await(done: () -> Boolean) {
        // The loop gives up after ten seconds without failing, and the assertion after each wait
        // reports the mismatch.
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun rows(activity: SearchActivity): List<String> {
        val recycler = activity.findViewById<RecyclerView>(R.id.activity_search_v2_recycler)!!
        // A manual measure and layout makes the recycler create child views for its current items.
        // Without it, childCount stays 0.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        return (0 until recycler.childCount).map {
            // A row that has the prediction text view is a prediction. Any other row is a recent
            // search row, whose text view must then exist.
            recycler.getChildAt(it).findViewById<TextView>(R.id.list_item_prediction_text)
                ?.text?.toString() ?: recycler.getChildAt(it).findViewById<TextView>(R.id.list_item_search_text)!!.text.toString()
        }
    }

    @Test
    fun `two letters show the server's predictions, and a search opens its results and is kept as recent`() {
        val activity = launch()
        val field = activity.findViewById<EditText>(R.id.search_toolbar_edit_text)!!

        field.setText("dress")
        await { rows(activity).isNotEmpty() }
        // Only prediction rows show: the server's two predictions for the typed text, in the
        // server's order.
        assertEquals(listOf("Satin Midi Dress", "Floral Maxi Dress"), rows(activity))

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("dress", opened.getStringExtra("query"))
        assertEquals("search", opened.getStringExtra("type"))

        // Back on the screen with the field cleared, the recent searches list the saved search (the
        // search is saved in the background, so the field is cleared again until it shows).
        await { field.setText(""); rows(activity) == listOf("dress") }
        assertEquals(listOf("dress"), rows(activity))
    }

    @Test
    fun `clearing the query with no recent searches removes the predictions and shows the empty view`() {
        // The search history outlives a test, so it is emptied first.
        KoinJavaComponent.get(SearchRepository::class.java).clearRecentSearches().blockingAwait()
        val activity = launch()
        val field = activity.findViewById<EditText>(R.id.search_toolbar_edit_text)!!
        field.setText("dress")
        await { rows(activity).isNotEmpty() }
        assertEquals(listOf("Satin Midi Dress", "Floral Maxi Dress"), rows(activity))

        field.setText("")
        val empty = activity.findViewById<android.view.View>(R.id.activity_search_v2_empty_view)!!
        await { empty.visibility == android.view.View.VISIBLE }

        assertEquals(android.view.View.VISIBLE, empty.visibility)
        assertEquals(emptyList<String>(), rows(activity))
    }

    @Test
    fun `a search that finds nothing opens a list that says so`() {
        val activity = launch()
        val field = activity.findViewById<EditText>(R.id.search_toolbar_edit_text)!!
        field.setText("zzz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { shadowOf(activity).peekNextStartedActivity() != null }

        val opened = shadowOf(activity).nextStartedActivity
        // The started intent names the list activity's class. That class is loaded by name and
        // built with the same intent, so the list runs with the query the search passed.
        val list = Robolectric.buildActivity(Class.forName(opened.component!!.className).asSubclass(Activity::class.java), opened).setup().get()
        val empty = list.findViewById<TextView>(com.obvador.app.platform.missguided.R.id.plp_empty_search_result_text_view)!!
        await { empty.isShown }
        // The empty message quotes the searched text.
        assertEquals("No results for \"zzz\"", empty.text.toString())
    }

    @Test
    fun `a prediction request the server can't answer shows an error`() {
        val activity = launch()
        // The server is stopped after launch, so only the prediction request for the typed text
        // meets a closed server.
        server.stop()

        activity.findViewById<EditText>(R.id.search_toolbar_edit_text)!!.setText("dress")
        await { ShadowDialog.getLatestDialog() != null }

        // The latest dialog must be showing, not just created.
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
        assertFalse(rows(activity).contains("Satin Midi Dress"))
    }
}
