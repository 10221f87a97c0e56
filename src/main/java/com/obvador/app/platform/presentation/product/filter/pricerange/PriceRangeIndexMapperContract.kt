package com.obvador.app.platform.presentation.product.filter.pricerange

import com.obvador.app.platform.domain.product.models.Filter

/**
 * Maps the selected prices of a filter to slider indexes out of maxCount steps.
 */
interface PriceRangeIndexMapperContract {
    fun getMinIndex(filter: Filter, maxCount: Int): Int

    fun getMaxIndex(filter: Filter, maxCount: Int): Int
}
