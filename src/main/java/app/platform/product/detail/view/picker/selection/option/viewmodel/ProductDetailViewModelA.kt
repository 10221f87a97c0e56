package app.platform.product.detail.view.picker.selection.option.viewmodel

/**
 * View model of one selection option of the product form picker.
 */
class ProductDetailViewModelA
