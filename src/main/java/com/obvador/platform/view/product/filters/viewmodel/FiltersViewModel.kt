package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.ViewModel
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
}
