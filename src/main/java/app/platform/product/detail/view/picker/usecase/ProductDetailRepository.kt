package app.platform.product.detail.view.picker.usecase

/**
 * Repository the product form picker use cases read from.
 */
class ProductDetailRepository
