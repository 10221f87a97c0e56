package com.obvador.platform.view.product.filters.viewmodel

import product.filter.model.FilterItem

/**
 * View model of one row of a multi-selection filter.
 */
interface MultiSelectionViewModel {

    /**
     * The value the row shows; null until set.
     */
    val item: FilterItem?

    fun set(item: FilterItem)

    fun setChecked(isChecked: Boolean)
}
