/*
 * On/off filter row. set keeps the filter, and toggle writes the new state to the repository under
 * the filter's id. Toggling before set does nothing.
 */
package com.obvador.platform.view.product.filters.viewmodel

import com.obvador.platform.view.product.filters.repository.FiltersRepository
import product.filter.model.control.ToggleFilter

/**
 * The [ToggleFilterViewModel] of the filters, over the filters' [repository].
 */
class ToggleFilterViewModelImpl(
    private val repository: FiltersRepository
) : ToggleFilterViewModel {

    private var filter: ToggleFilter? = null

    override fun set(uiFilter: ToggleFilter) {
        filter = uiFilter
    }

    override fun toggle(isOn: Boolean) {
        filter?.let { repository.setToggled(it.id, isOn) }
    }
}
