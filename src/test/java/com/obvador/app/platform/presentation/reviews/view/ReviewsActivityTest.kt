/*
 * Opens the reviews screen for a product as a real Robolectric activity, backed by a StubServer
 * started before each test, and checks what the list or a dialog shows once loading finishes. Each
 * test gets a fresh server. Afterwards the test stops the server and the Koin context, so the next
 * test's application start can register its modules again. The open helper drives the activity to
 * the resumed state, and text reads one TextView from a laid-out row by row position and view id.
 */
package com.obvador.app.platform.presentation.reviews.view

import com.obvador.app.waitForMainLooper as waitFor
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.obvador.app.platform.domain.product.model.Product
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StubServer

/**
 * The reviews screen as ReviewsActivity.createIntent opens it for a product, through the app's
 * Dagger and Koin wiring, over the stand-in server's reviews.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsActivityTest {

    /**
     * Assigned in setUp rather than at construction, so each test starts with its own newly
     * started server.
     */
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


    /**
     * setup() takes the activity through create, start, resume and visible, so loading has already
     * begun when it returns. The rows arrive later, which is why each test waits before asserting.
     */
    private fun open(product: Product): ReviewsActivity =
        Robolectric.buildActivity(ReviewsActivity::class.java,
            ReviewsActivity.createIntent(RuntimeEnvironment.getApplication(), product)).setup().get()

    /**
     * row is a position among the RecyclerView's current child views, not an adapter position. If
     * that child is absent or has no such view, the call throws and the test fails.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id)!!.text.toString()

    @Test
    fun `the product's reviews of the current country show newest first`() {
        val screen = open(Product(id = 101, title = "Satin Midi Dress"))
        val list = screen.findViewById<RecyclerView>(R.id.activity_reviews_list)!!
        // Rows fill in asynchronously, and the assertions below hold only once exactly two rows
        // are present.
        waitFor { list.childCount == 2 }

        // Newest first means "Creases easily" is row 0 and "Perfect fit" is row 1. The rating is
        // shown as a decimal, so 3 reads "3.0".
        assertEquals(listOf("Creases easily", "Perfect fit"), (0..1).map { list.text(it, R.id.list_item_review_title) })
        assertEquals("3.0", list.text(0, R.id.list_item_review_rating))
        assertEquals("Jo", list.text(0, R.id.list_item_review_username))
        assertEquals("2026-11-20", list.text(0, R.id.list_item_review_date))
    }

    @Test
    fun `reviews of an unknown product show the server's message and no rows`() {
        val screen = open(Product(id = 999))
        // The safe call makes "no dialog yet" count as false, so the wait keeps polling until the
        // error dialog is actually showing.
        waitFor { ShadowAlertDialog.getLatestDialog()?.isShowing == true }

        assertTrue(ShadowAlertDialog.getLatestDialog()!!.isShowing)
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.activity_reviews_list)!!.childCount)
    }
}
