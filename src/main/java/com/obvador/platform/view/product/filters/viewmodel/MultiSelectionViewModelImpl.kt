/*
 * One row of a multi-selection filter. set stores the row's item, and setChecked turns a check
 * into a selection change for that item's id in the shared FilterStore. Before set is called,
 * setChecked does nothing.
 */
package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.platform.view.product.filters.state.FilterStore
import product.filter.model.FilterItem

/**
 * The [MultiSelectionViewModel] of the filters, over the edited filter's [filterStore].
 */
class MultiSelectionViewModelImpl(
    private val filterStore: FilterStore
) : MultiSelectionViewModel {

    override var item: FilterItem? = null
        private set

    override fun set(item: FilterItem) {
        this.item = item
    }

    override fun setChecked(isChecked: Boolean) {
        item?.let { filterStore.setSelected(it.id, isChecked) }
    }
}
