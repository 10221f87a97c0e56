/*
 * Holds the on-screen filter's values in one MutableLiveData that items exposes read-only, and
 * every change goes through setItems.
 */
package com.obvador.platform.view.product.filters.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import product.filter.model.FilterItem

/**
 * The [FilterStore] of the filters.
 */
class FilterStoreImpl : FilterStore {

    private val mutableItems = MutableLiveData<List<FilterItem>>()

    override val items: LiveData<List<FilterItem>> = mutableItems

    override fun setItems(items: List<FilterItem>) {
        mutableItems.value = items
    }

    override fun setSelected(itemId: String, isSelected: Boolean) {
        // Before any setItems, the current value is null, so this publishes an empty list.
        setItems(mutableItems.value.orEmpty().map { if (it.id == itemId) it.copy(isSelected = isSelected) else it })
    }
}
