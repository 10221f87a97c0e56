package com.obvador.platform.view.product.form.picker.view.grid.viewmodel

import com.obvador.platform.view.product.form.picker.model.FormPickerViewModel

/**
 * View model of the grid and list form pickers; [onItemClick] receives the clicked form item (null
 * when none).
 */
class FormPickerViewModelImpl(
    private val onItemClick: (Any?) -> Unit
) : FormPickerViewModel
