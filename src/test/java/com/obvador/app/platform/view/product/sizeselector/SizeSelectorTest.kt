package com.obvador.app.platform.view.product.sizeselector

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.product.factories.ProductSizeFactory
import com.obvador.app.platform.sizeselector.SizeSelectorFactory
import com.obvador.app.platform.ui.product.price.presenter.PricePresenter
import com.obvador.app.platform.view.modularPDP.ProductDescriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The size selector sheet over a screen of the running app: it lists the sizes by name, and the
 * row tapped is the size chosen, after which the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class SizeSelectorTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the row tapped is the size chosen and the sheet closes`() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ProductDescriptionActivity.createIntent(app, "Satin")
        Robolectric.buildActivity(ProductDescriptionActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val chosen = mutableListOf<Int>()
            val sizes = listOf(ProductSize(1011, "8"), ProductSize(1012, "10"), ProductSize(1013, "12"))
            ProductSizeFactory(SizeSelectorFactory(PricePresenter(), app)).create(activity)
                .show(sizes, object : SizeSelectorListener {
                    override fun onSizeSelected(index: Int) {
                        chosen += index
                    }
                })
            ShadowLooper.idleMainLooper()
            val sheet = activity.supportFragmentManager.fragments.single()
            val list = sheet.requireView().requireViewById<RecyclerView>(R.id.size_selector_bottom_sheet_dialog_fragment_recycler_view)
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            assertEquals(listOf("8", "10", "12"), rows.map { (it as android.view.ViewGroup).getChildAt(0).let { t -> (t as TextView).text.toString() } })

            rows[1].performClick()
            ShadowLooper.idleMainLooper()

            assertEquals(listOf(1), chosen)
            assertNull(activity.supportFragmentManager.findFragmentByTag(sheet.tag).takeIf { it?.isAdded == true })
        }
    }
}
