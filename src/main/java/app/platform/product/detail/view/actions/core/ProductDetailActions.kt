package app.platform.product.detail.view.actions.core

/**
 * Actions of the product detail screen.
 */
class ProductDetailActions
