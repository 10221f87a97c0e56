package com.obvador.platform.view.product.info.item

/**
 * The [ProductDetailDataSource] the product detail module builds.
 */
class ProductInfoItemImpl : ProductDetailDataSource()
