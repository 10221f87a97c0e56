/*
 * Extends ProductDetailModel so that one object also exposes the presenter for the sizes section.
 */
package com.obvador.app.client.view.product.pdp

import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel
import com.obvador.app.platform.view.modularPDP.ProductSizesPresenter

interface ProductSizesProvider : ProductDetailModel {
    val productSizesSectionViewModel: ProductSizesPresenter
}
