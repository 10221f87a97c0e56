package com.obvador.app.platform.presentation.product.filter.pricerange

import com.obvador.app.platform.domain.product.models.Filter

/**
 * Gives the price bounds to show for a filter: the selected ones when narrowed, else the selectable range.
 */
interface PriceRangeBounds {
    fun getMinPrice(filter: Filter): Int

    fun getMaxPrice(filter: Filter): Int
}
