package com.obvador.platform.view.product.filters.viewmodel

import product.filter.model.FilterItem

/**
 * View model of a chip showing one applied filter.
 */
interface ChipFilterViewModel {

    fun set(item: FilterItem)

    /**
     * Removes the chip's value from the applied filters.
     */
    fun remove()
}
