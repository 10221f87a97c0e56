package com.obvador.platform.view.form.picker

import com.obvador.platform.view.product.form.picker.model.FormPickerBinding

/**
 * The [FormPickerItem] the product detail module builds, bound through [binding].
 */
class FormPickerItemImpl(
    private val binding: FormPickerBinding
) : FormPickerItem()
