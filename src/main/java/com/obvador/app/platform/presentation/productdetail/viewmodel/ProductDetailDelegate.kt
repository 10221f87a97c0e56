package com.obvador.app.platform.presentation.productdetail.viewmodel

import com.obvador.app.platform.domain.product.model.Product
import core.ui.product.detail.section.share.viewmodel.ShareViewModel
import javax.inject.Inject

/**
 * Holds the product the page shows; it is also the share section, which shares that product.
 */
class ProductDetailDelegate @Inject constructor() : ProductDetailModel, ShareViewModel {

    override val shareViewModel: ShareViewModel get() = this

    var product: Product? = null
        private set

    override fun setProduct(model: Product) {
        product = model
    }
}
