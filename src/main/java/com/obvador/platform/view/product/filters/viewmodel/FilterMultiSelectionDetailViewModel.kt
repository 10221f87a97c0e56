package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.ViewModel
import com.obvador.platform.view.product.filters.state.FilterStore

/**
 * View model of the detail screen of one multi-selection filter.
 */
abstract class FilterMultiSelectionDetailViewModel : ViewModel() {

    /**
     * The store of the filter this screen edits; its rows share it.
     */
    abstract fun filterStore(): FilterStore
}
