package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.platform.view.product.filters.repository.FiltersRepository
import com.obvador.platform.view.product.filters.state.FilterStore

/**
 * The [FilterMultiSelectionDetailViewModel] of the filters, editing a filter of [filtersViewModel].
 */
class FilterMultiSelectionDetailViewModelImpl(
    private val filtersViewModel: FiltersViewModel,
    private val filterStore: FilterStore,
    private val deps: FiltersRepository
) : FilterMultiSelectionDetailViewModel() {

    override fun filterStore(): FilterStore = filterStore
}
