package com.obvador.platform.view.product.filters.state

import androidx.lifecycle.LiveData
import product.filter.model.FilterItem

/**
 * Holds the state of the filters being edited: the values of the filter on screen.
 */
interface FilterStore {

    val items: LiveData<List<FilterItem>>

    fun setItems(items: List<FilterItem>)

    fun setSelected(itemId: String, isSelected: Boolean)
}
