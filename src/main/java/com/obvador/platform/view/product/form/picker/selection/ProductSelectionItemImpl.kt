package com.obvador.platform.view.product.form.picker.selection

import com.obvador.platform.view.product.detail.viewmodel.ProductDetailNavigator

/**
 * The [ProductDetailViewModelE] the product detail module builds; a selection goes to [navigator].
 */
class ProductSelectionItemImpl(
    private val navigator: ProductDetailNavigator
) : ProductDetailViewModelE
