package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import product.filter.model.control.PriceRangeFilter

/**
 * View model of the price range filter.
 */
interface PriceRangeFilterViewModel {

    /**
     * The prices the list spans.
     */
    val range: LiveData<IntRange>

    /**
     * The prices chosen.
     */
    val selectedRange: LiveData<IntRange>

    val currencySign: LiveData<String>

    fun set(uiFilter: PriceRangeFilter)

    fun selectRange(range: IntRange)
}
