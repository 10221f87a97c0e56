package com.obvador.app.platform.view.product.pricerange

import com.obvador.app.platform.domain.product.models.Filter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The price range rules of the filters: the bounds are the whole prices around the range, the
 * slider has one step per price (two at least, a hundred at most), a narrowed range gives the
 * bounds and the slider positions, and a range not narrowed sits at the ends.
 */
class PriceRangeTest {

    private val selectable = SelectablePriceRangeAdapterImpl()
    private val bounds = PriceRangeBoundsAdapter(selectable)
    private val counter = PriceRangeCounter(selectable)
    private val indices = PriceRangeIndexMapper(selectable)

    @Test
    fun `bounds steps and slider positions follow the range and its selection`() {
        val whole = Filter(prices = listOf(10.5, 49.99))
        assertEquals(10, bounds.getMinPrice(whole))
        assertEquals(50, bounds.getMaxPrice(whole))
        assertEquals(41, counter.getCount(whole))
        assertEquals(0, indices.getMinIndex(whole, 41))
        assertEquals(40, indices.getMaxIndex(whole, 41))

        val narrowed = Filter(prices = listOf(10.0, 50.0), selectedMinPrice = 20, selectedMaxPrice = 30)
        assertEquals(20, bounds.getMinPrice(narrowed))
        assertEquals(30, bounds.getMaxPrice(narrowed))
        assertEquals(10, indices.getMinIndex(narrowed, 41))
        assertEquals(20, indices.getMaxIndex(narrowed, 41))

        // A selection outside the range is held at the ends of the slider.
        val outside = Filter(prices = listOf(10.0, 50.0), selectedMinPrice = 5, selectedMaxPrice = 80)
        assertEquals(0, indices.getMinIndex(outside, 41))
        assertEquals(40, indices.getMaxIndex(outside, 41))

        // A range of one price with a selection puts both thumbs at the start.
        val single = Filter(prices = listOf(20.0, 20.0), selectedMinPrice = 20, selectedMaxPrice = 20)
        assertEquals(0, indices.getMinIndex(single, 2))
        assertEquals(0, indices.getMaxIndex(single, 2))

        assertEquals(2, counter.getCount(Filter(prices = listOf(20.0, 20.0))))
        assertEquals(100, counter.getCount(Filter(prices = listOf(0.0, 499.0))))
    }
}
