package com.obvador.platform.view.detail.service

/**
 * The [ProductDetailApiService] the product detail module builds.
 */
class ProductDetailStateImpl : ProductDetailApiService()
