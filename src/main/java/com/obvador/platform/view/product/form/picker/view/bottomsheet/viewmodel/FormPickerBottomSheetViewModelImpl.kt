package com.obvador.platform.view.product.form.picker.view.bottomsheet.viewmodel

import com.obvador.platform.view.product.form.picker.model.FormPickerViewModel

/**
 * View model of the bottom-sheet form picker; [onProductFormClick] receives the chosen form item
 * (null when none).
 */
class FormPickerBottomSheetViewModelImpl(
    private val onProductFormClick: (Any?) -> Unit
) : FormPickerViewModel
