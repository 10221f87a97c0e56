/*
 * Wraps a ProductDetailDelegate so that all ProductDetailModel calls go through unchanged, except
 * setProduct. setProduct also feeds the product to the sizes section presenter.
 */
package com.obvador.app.client.view.product.pdp

import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailDelegate
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel
import com.obvador.app.platform.view.modularPDP.ProductSizesPresenter
import javax.inject.Inject

class ProductSizesDelegate @Inject constructor(
    private val delegate: ProductDetailDelegate,
    override val productSizesSectionViewModel: ProductSizesPresenter
) :
    ProductSizesProvider, ProductDetailModel by delegate {

    /**
     * The shared detail model is updated first, then the sizes presenter is bound to the same
     * product.
     */
    override fun setProduct(model: Product) {
        this.delegate.setProduct(model)
        this.productSizesSectionViewModel.bind(model)
    }
}
