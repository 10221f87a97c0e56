package com.obvador.platform.view.product.form.picker.selection

/**
 * Selection item of the product form picker.
 */
interface ProductDetailViewModelE
