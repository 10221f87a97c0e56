package com.obvador.platform.view.product.detail.mapper

/**
 * Maps the product detail data to what the product detail screen shows.
 */
class ProductDetailMapper
