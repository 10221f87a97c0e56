package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obvador.platform.view.product.filters.state.FilterStore
import product.filter.model.FilterItem

/**
 * View model of the detail screen of one multi-selection filter.
 */
abstract class FilterMultiSelectionDetailViewModel : ViewModel() {

    /**
     * The store of the filter this screen edits; its rows share it.
     */
    abstract fun filterStore(): FilterStore

    /**
     * The filter's label, the screen's title.
     */
    abstract val label: LiveData<String>

    /**
     * The filter's values.
     */
    abstract val items: LiveData<List<FilterItem>>

    /**
     * Whether any value of the filter is selected.
     */
    abstract val areFiltersApplied: LiveData<Boolean>

    /**
     * Emits when the screen should close.
     */
    abstract val navigateBack: LiveData<Unit>

    abstract val isInitialized: Boolean

    /**
     * Shows the filter [filterId].
     */
    abstract fun initialize(filterId: String)

    /**
     * Unselects every value of the filter.
     */
    abstract fun resetFilters()
}
