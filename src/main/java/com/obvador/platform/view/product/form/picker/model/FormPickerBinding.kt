package com.obvador.platform.view.product.form.picker.model

/**
 * Binding between a form picker and its view.
 */
interface FormPickerBinding
