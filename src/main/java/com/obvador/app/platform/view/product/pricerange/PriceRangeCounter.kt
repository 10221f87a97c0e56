/*
 * Works out how many steps the range control gets from the filter's whole-number bounds, one per
 * integer price, capped at 100.
 */
package com.obvador.app.platform.view.product.pricerange

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.filter.pricerange.PriceRangeCounterContract
import com.obvador.app.platform.presentation.product.filter.pricerange.SelectablePriceRangeAdapter
import javax.inject.Inject

/**
 * Class to calculate number of steps in range control using range boundaries
 */
class PriceRangeCounter @Inject constructor(
    private val selectablePriceRangeAdapter: SelectablePriceRangeAdapter
) : PriceRangeCounterContract {
    override fun getCount(filter: Filter): Int {
        val minValue = selectablePriceRangeAdapter.getMinValue(filter)
        val maxValue = selectablePriceRangeAdapter.getMaxValue(filter)
        // A range holding a single price still gets two steps: min 10 and max 10 become 10..11, so
        // the count is 2.
        val effectiveMaxValue = if (minValue == maxValue) maxValue + 1 else maxValue
        val count = effectiveMaxValue - minValue + 1
        // Wider ranges are capped: 0..250 gives 251 and returns 100, while 5..20 gives 16.
        return if (count > 100) {
            100
        } else {
            count
        }
    }
}
