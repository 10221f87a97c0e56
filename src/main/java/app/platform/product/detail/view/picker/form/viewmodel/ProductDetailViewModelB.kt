package app.platform.product.detail.view.picker.form.viewmodel

/**
 * View model of the product form picker.
 */
class ProductDetailViewModelB
