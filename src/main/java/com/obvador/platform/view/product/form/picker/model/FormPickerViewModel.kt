package com.obvador.platform.view.product.form.picker.model

/**
 * View model of a product form picker (image, grid or list of the product's forms).
 */
interface FormPickerViewModel
