package com.obvador.platform.view.product.detail.viewmodel

import app.platform.product.detail.view.state.reducer.ProductDetailReducer

/**
 * The [ProductDetailView] the product detail module builds; its state comes from [reducer].
 */
class ProductDetailPresenter(
    private val reducer: ProductDetailReducer
) : ProductDetailView()
