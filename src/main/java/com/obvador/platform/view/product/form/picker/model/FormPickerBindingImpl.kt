package com.obvador.platform.view.product.form.picker.model

/**
 * The [FormPickerBinding] the product detail module builds.
 */
class FormPickerBindingImpl : FormPickerBinding
