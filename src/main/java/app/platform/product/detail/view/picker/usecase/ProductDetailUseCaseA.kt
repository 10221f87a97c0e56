package app.platform.product.detail.view.picker.usecase

/**
 * First use case of the product form picker.
 */
class ProductDetailUseCaseA
