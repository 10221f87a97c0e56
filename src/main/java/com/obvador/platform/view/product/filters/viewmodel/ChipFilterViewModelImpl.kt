/*
 * Remembers the last item passed to set, and remove unselects that value in the repository by its
 * filter id and value id; before any set, remove does nothing.
 */
package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.platform.view.product.filters.repository.FiltersRepository
import product.filter.model.FilterItem

/**
 * The [ChipFilterViewModel] of the filters, over the filters' [repository].
 */
class ChipFilterViewModelImpl(
    private val repository: FiltersRepository
) : ChipFilterViewModel {

    private var item: FilterItem? = null

    override fun set(item: FilterItem) {
        this.item = item
    }

    override fun remove() {
        item?.let { repository.setSelected(it.filterId, it.id, false) }
    }
}
