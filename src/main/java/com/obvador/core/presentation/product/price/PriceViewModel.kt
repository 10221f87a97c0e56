package com.obvador.core.presentation.product.price

import androidx.lifecycle.LiveData

/**
 * Price of one product as bound by the price layouts: normal, special and range prices with their
 * labels and visibility flags.
 */
interface PriceViewModel {
    val price: LiveData<Float>
    val normalPrice: LiveData<Float>
    val specialPrice: LiveData<Float>
    val nowPrice: LiveData<Float>
    val rangePrice: LiveData<Float>
    val normalRangePrice: LiveData<Float>
    val currencySign: LiveData<String>
    val specialPriceLabel: LiveData<String>
    val originalPriceLabel: LiveData<String>
    val discounted: LiveData<Boolean>
    val priceHidden: LiveData<Boolean>
    val rangeDisplay: LiveData<Boolean>
    val nowPriceVisible: LiveData<Boolean>
    val specialRange: LiveData<Boolean>

    /**
     * Shows [price], and [specialPrice] when there is one; a null currency or formatted price
     * means absent.
     */
    fun bindPrices(price: Double, specialPrice: Double?, currency: String?, formattedPrice: String?)
}
