package com.obvador.platform.view.product.detail.formatter

/**
 * Formats the texts of the product detail screen.
 */
class ProductDetailFormatter
