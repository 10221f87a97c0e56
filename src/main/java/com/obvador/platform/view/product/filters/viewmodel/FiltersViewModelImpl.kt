/*
 * Backs the filters screen for the product list that productListViewModel holds. On creation it
 * empties the repository and refills it with the list's filters as UI items, keyed by each
 * filter's first item's filterId. refresh reads the repository's selections, updates
 * areFiltersApplied and asks the list view model for a product count off the main thread.
 * resetFilters unselects everything and refreshes. appliedFilter turns the brand and size
 * selections back into a copy of the list's Filter.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.domain.product.list.filter.sort.SortType
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapperImpl
import com.obvador.platform.view.product.filters.repository.FiltersRepository
import com.obvador.platform.view.product.list.adapter.items.ProductListItemsMapper
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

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

    /**
     * Holds the count requests so onCleared can dispose any that are still running.
     */
    private val disposables = CompositeDisposable()

    override val areFiltersApplied = MutableLiveData<Boolean>()

    override val results = MutableLiveData<Int>()

    init {
        repository.clear()
        // Each mapped filter must have at least one item, because its id is taken from the first
        // one; first() throws on an empty list.
        filtersMapper.map(productListViewModel.filter).forEach { (label, items) ->
            repository.setFilter(items.first().filterId, label, items)
        }
    }

    override fun getRepository(): FiltersRepository = repository

    /**
     * Returns the same repository instance as getRepository.
     */
    override fun filterDependencies(): FiltersRepository = repository

    override fun refresh() {
        val selections = repository.selections()
        // Set before the count comes back, so the flag does not wait on the network. An empty
        // selection map means no filter is applied.
        areFiltersApplied.value = selections.isNotEmpty()
        // The count runs on the io scheduler and is delivered on the main thread, where the
        // LiveData value can be set. Errors are ignored, so results keeps the last count.
        disposables.add(
            productListViewModel.countProducts(selections)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results.value = it }, { })
        )
    }

    override fun resetFilters() {
        // Each filter id's items are replaced with unselected copies, then refresh recomputes the
        // flag and the count.
        repository.filterIds().forEach { id -> repository.setItems(id, repository.items(id).map { it.copy(isSelected = false) }) }
        refresh()
    }

    override fun appliedFilter(): Filter {
        val filter = productListViewModel.filter
        // Brand ids are taken as they stand. For example, items b1 (selected) and b2 (not
        // selected) give selectedBrands [b1].
        val selected = repository.items(DomainToUiFiltersMapperImpl.BRANDS).filter { it.isSelected }.map { it.id }
        val sizes = repository.items(DomainToUiFiltersMapperImpl.SIZES).filter { it.isSelected }.map { it.id }
        // Sizes are matched by name against the list's own size facets. A selected size with no
        // facet of that name is dropped, and the facets keep their order.
        return filter.copy(
            selectedBrands = selected.toMutableList(),
            selectedSizes = filter.sizes.filter { it.name in sizes }.toMutableList()
        )
    }

    override fun onCleared() {
        // Disposes pending count subscriptions, so no late result is posted after the view model
        // is gone.
        disposables.clear()
    }
}
