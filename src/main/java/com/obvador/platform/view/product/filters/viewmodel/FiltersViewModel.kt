package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.platform.view.product.filters.repository.FiltersRepository

/**
 * View model of the filters screen, shared by the screens of the filters navigation graph.
 */
abstract class FiltersViewModel : ViewModel() {

    /**
     * The repository of the filters this view model edits; the section and option view models
     * share it.
     */
    abstract fun getRepository(): FiltersRepository

    /**
     * What the filter row view models depend on: the repository of the filters.
     */
    abstract fun filterDependencies(): FiltersRepository

    /**
     * Whether any filter has a value selected.
     */
    abstract val areFiltersApplied: LiveData<Boolean>

    /**
     * The number of products the list has with the selections made.
     */
    abstract val results: LiveData<Int>

    /**
     * Reads the selections again and counts the products they leave.
     */
    abstract fun refresh()

    /**
     * Unselects every value of every filter.
     */
    abstract fun resetFilters()

    /**
     * The list's filters with the selections made.
     */
    abstract fun appliedFilter(): Filter
}
