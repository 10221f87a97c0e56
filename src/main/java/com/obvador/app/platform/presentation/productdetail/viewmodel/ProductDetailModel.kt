package com.obvador.app.platform.presentation.productdetail.viewmodel

import com.obvador.app.platform.domain.product.model.Product
import core.ui.product.detail.section.share.viewmodel.ShareViewModel

/**
 * Model of the modular product detail page: takes the product and exposes the share section.
 */
interface ProductDetailModel {
    val shareViewModel: ShareViewModel

    fun setProduct(model: Product)
}
