package com.obvador.app.platform.presentation.product.filter.pricerange

import com.obvador.app.platform.domain.product.models.Filter

/**
 * Counts the steps of the price range slider of a filter.
 */
interface PriceRangeCounterContract {
    fun getCount(filter: Filter): Int
}
