package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.platform.view.product.filters.repository.FiltersRepository

/**
 * The [FilterSectionViewModel] of the filters module, over the shared [repository].
 */
class FilterSectionViewModelImpl(
    private val repository: FiltersRepository
) : FilterSectionViewModel
