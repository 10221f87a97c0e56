package com.obvador.app.platform.feature.product.promotion.factory

import com.obvador.app.platform.ui.productlist.promotion.viewmodel.PromotionViewModel

/**
 * Builds the promotion view model of a product item.
 */
interface FilterView {
    fun create(): PromotionViewModel

    fun get(): PromotionViewModel = create()
}
