package com.obvador.platform.uicomponents.productcard.ui

import com.obvador.platform.productcard.model.ProductCardData

object ProductCardViewBindingAdapter {

    /**
     * No data (null) leaves the card as it is.
     */
    @JvmStatic
    fun bindData(view: PoqProductCardView, data: ProductCardData?) {
        data?.let(view::setData)
    }
}
