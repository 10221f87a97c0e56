package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.platform.view.product.filters.repository.FiltersRepository

/**
 * The [FilterOptionsViewModel] of the filters module, over the shared [repository].
 */
class FilterOptionsViewModelImpl(
    private val repository: FiltersRepository
) : FilterOptionsViewModel
