package com.obvador.app.platform.presentation.product.filter.pricerange

import com.obvador.app.platform.domain.product.models.Filter

/**
 * Gives the selectable price range of a filter, rounded outwards to whole units.
 */
interface SelectablePriceRangeAdapter {
    fun getMinValue(filter: Filter): Int

    fun getMaxValue(filter: Filter): Int
}
