package app.platform.product.detail.view.state.reducer

/**
 * Reduces the product detail screen's state.
 */
class ProductDetailReducer
