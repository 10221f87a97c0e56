/*
 * Gives the price bounds to show for a filter. It uses the user's selected min and max when the
 * selected max is above zero, and otherwise the full range from SelectablePriceRangeAdapter. For
 * example, a selectedMaxPrice of 0 yields getMinValue(filter) and getMaxValue(filter).
 */
package com.obvador.app.platform.view.product.pricerange

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.filter.pricerange.PriceRangeBounds
import com.obvador.app.platform.presentation.product.filter.pricerange.SelectablePriceRangeAdapter
import javax.inject.Inject

class PriceRangeBoundsAdapter @Inject constructor(
    private val selectablePriceRangeAdapter: SelectablePriceRangeAdapter
) : PriceRangeBounds {

    override fun getMinPrice(filter: Filter): Int = if (filter.selectedMaxPrice > 0) {
        filter.selectedMinPrice
    } else {
        selectablePriceRangeAdapter.getMinValue(filter)
    }

    override fun getMaxPrice(filter: Filter): Int = if (filter.selectedMaxPrice > 0) {
        filter.selectedMaxPrice
    } else {
        selectablePriceRangeAdapter.getMaxValue(filter)
    }

}
