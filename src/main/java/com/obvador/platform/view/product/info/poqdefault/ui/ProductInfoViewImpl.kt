package com.obvador.platform.view.product.info.poqdefault.ui

/**
 * The [ProductInfoView2] the product detail module builds.
 */
class ProductInfoViewImpl : ProductInfoView2
