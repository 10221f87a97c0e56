package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.domain.product.list.filter.sort.SortType
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapper
import com.obvador.platform.view.product.filters.repository.FiltersRepository
import com.obvador.platform.view.product.list.adapter.items.ProductListItemsMapper
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel

/**
 * The [FiltersViewModel] of the filters module, editing the filters of [productListViewModel]'s list.
 */
class FiltersViewModelImpl(
    private val productListViewModel: ProductListViewModel,
    private val repository: FiltersRepository,
    private val filtersMapper: DomainToUiFiltersMapper,
    private val sortTypeMapper: Mapper<String, SortType>,
    private val itemsMapper: ProductListItemsMapper
) : FiltersViewModel() {

    override fun getRepository(): FiltersRepository = repository

    override fun filterDependencies(): FiltersRepository = repository
}
