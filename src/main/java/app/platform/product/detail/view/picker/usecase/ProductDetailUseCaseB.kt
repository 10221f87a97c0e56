package app.platform.product.detail.view.picker.usecase

/**
 * Second use case of the product form picker.
 */
class ProductDetailUseCaseB
