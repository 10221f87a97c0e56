/*
 * Declares the observable values a product cell binds to, plus its click handler: text and image
 * fields, the price as a whole Product, a promotion text with its own PromotionViewModel, flags
 * for the badge and colour display, and the selected colour swatch.
 */
package com.obvador.app.platform.feature.product.listing.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.ui.productlist.item.model.ColorSwatchItem
import com.obvador.app.platform.ui.productlist.promotion.viewmodel.PromotionViewModel

/**
 * View model of one product cell of a product list.
 */
interface ProductItemViewModel {
    val title: ObservableField<String>

    fun brand(): ObservableField<String>

    fun imageUrl(): ObservableField<String>

    fun price(): ObservableField<Product>

    fun promotion(): ObservableField<String>

    fun promotionViewModel(): PromotionViewModel

    fun badge(): ObservableBoolean

    fun hasMoreColors(): ObservableBoolean

    fun hasColorSwatches(): ObservableBoolean

    fun hasMoreThanMaxColors(): ObservableBoolean

    fun colorSwatchesSelection(): ObservableField<ColorSwatchItem>

    fun onItemClick()
}
