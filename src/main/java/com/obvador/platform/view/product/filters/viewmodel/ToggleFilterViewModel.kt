package com.obvador.platform.view.product.filters.viewmodel

import product.filter.model.control.ToggleFilter

/**
 * View model of an on/off filter row.
 */
interface ToggleFilterViewModel {

    fun set(uiFilter: ToggleFilter)

    fun toggle(isOn: Boolean)
}
