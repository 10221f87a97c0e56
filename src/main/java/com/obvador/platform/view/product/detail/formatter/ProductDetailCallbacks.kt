package com.obvador.platform.view.product.detail.formatter

/**
 * Callbacks of the product detail screen.
 */
class ProductDetailCallbacks
