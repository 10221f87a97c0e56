package com.obvador.app.client.view.product.filtersstatic

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.missguided.R
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The static filter screen: only the facets with values get a tab, the first of them is listed,
 * a tapped value is selected, and "See results" applies the filter and returns it. The screen is
 * injected by the app's own graph (Dagger entry, Koin filter stores).
 */
@RunWith(RobolectricTestRunner::class)
class MissguidedStaticFilterActivityTest {

    private val app = RuntimeEnvironment.getApplication()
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

    @Test
    fun `the facets with values are offered and see results applies the selection`() {
        val filter = Filter(brands = listOf("Acme", "Bolt"), styles = listOf("Boho"), prices = listOf(10.0, 200.0))
        val controller = Robolectric.buildActivity(
            MissguidedStaticFilterActivity::class.java,
            MissguidedStaticFilterActivity.createIntent(app, filter)
        ).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_filter_sale)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_filter_color)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_filter_size)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_filter_brand)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_filter_style)!!.visibility)
        assertEquals("10", activity.priceRangeViewModel.minPriceText.get())
        assertEquals("200", activity.priceRangeViewModel.maxPriceText.get())

        // The brands are listed first; tapping the second selects it.
        val list = activity.findViewById<RecyclerView>(R.id.activity_filter_list_view)!!
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("Bolt"), filter.selectedBrands)

        // The style tab lists the styles.
        activity.findViewById<View>(R.id.activity_filter_style)!!.performClick()
        assertEquals(1, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.activity_filter_set)!!.performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val returned = result.resultIntent.getSerializableExtra(MissguidedStaticFilterActivity.EXTRA_FILTERS) as Filter
        assertEquals(listOf("Bolt"), returned.selectedBrands)
    }
}
