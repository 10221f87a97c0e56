package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.platform.view.product.filters.state.FilterStore

/**
 * The [MultiSelectionViewModel] of the filters, over the edited filter's [filterStore].
 */
class MultiSelectionViewModelImpl(
    private val filterStore: FilterStore
) : MultiSelectionViewModel
