package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.platform.view.product.filters.repository.FiltersRepository

/**
 * The [ChipFilterViewModel] of the filters, over the filters' [repository].
 */
class ChipFilterViewModelImpl(
    private val repository: FiltersRepository
) : ChipFilterViewModel
