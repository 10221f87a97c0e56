/*
 * Finds the product info view inside the product detail view on each invoke, returning null when
 * no view with that id is present.
 */
package com.obvador.platform.view.product.detail.ui

import com.obvador.platform.view.product.detail.R
import com.obvador.platform.view.product.info.poqdefault.ui.ProductInfoView

internal class ProductInfoViewProvider(private val view: PoqProductDetailView) : Function0<ProductInfoView?> {

    override fun invoke() = view.findViewById<ProductInfoView>(R.id.product_info_view)
}
