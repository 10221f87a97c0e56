/*
 * Edits one multi-selection filter. initialize looks up the filter's label in the repository and
 * loads the filter's items into the shared FilterStore. From then on, each change to the store's
 * items is written back to the repository under that filter id. Row view models change the store,
 * so areFiltersApplied and the repository follow the rows. An unknown id fires navigateBack
 * instead and leaves the view model uninitialized.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.obvador.core.presentation.livedata.SingleLiveEvent
import com.obvador.platform.view.product.filters.repository.FiltersRepository
import com.obvador.platform.view.product.filters.state.FilterStore
import product.filter.model.FilterItem

/**
 * The [FilterMultiSelectionDetailViewModel] of the filters, editing a filter of [filtersViewModel]:
 * the rows change the [filterStore], whose values are written back to the repository [deps].
 */
class FilterMultiSelectionDetailViewModelImpl(
    private val filtersViewModel: FiltersViewModel,
    private val filterStore: FilterStore,
    private val deps: FiltersRepository
) : FilterMultiSelectionDetailViewModel() {

    /**
     * Set only after initialize finds a label; isInitialized and the write-back both depend on it
     * being non-null.
     */
    private var filterId: String? = null

    /**
     * Copies the store's items into the repository under the current filter id. While filterId is
     * null it does nothing.
     */
    private val saveItems = Observer<List<FilterItem>> { items -> filterId?.let { deps.setItems(it, items) } }

    override fun filterStore(): FilterStore = filterStore

    override val label = MutableLiveData<String>()

    override val items: LiveData<List<FilterItem>> = filterStore.items

    /**
     * True when at least one item is selected; an empty list maps to false.
     */
    override val areFiltersApplied: LiveData<Boolean> = Transformations.map(items) { values -> values.any { it.isSelected } }

    override val navigateBack = SingleLiveEvent<Unit>()

    override val isInitialized: Boolean
        get() = filterId != null

    override fun initialize(filterId: String) {
        val filterLabel = deps.label(filterId)
        // A null label means the repository has no such filter, so the screen is told to go back
        // and no state is set.
        if (filterLabel == null) {
            navigateBack.value = Unit
            return
        }
        this.filterId = filterId
        label.value = filterLabel
        filterStore.setItems(deps.items(filterId))
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it. If the store already holds items, LiveData delivers them at once, so the
        // loaded items are written back straight away.
        filterStore.items.observeForever(saveItems)
    }

    override fun resetFilters() {
        // Clears the selections through the store rather than the repository, so the write-back
        // observer carries the change on. A null value maps to an empty list, so nothing is reset.
        filterStore.setItems(items.value.orEmpty().map { it.copy(isSelected = false) })
    }

    override fun onCleared() {
        filterStore.items.removeObserver(saveItems)
    }
}
