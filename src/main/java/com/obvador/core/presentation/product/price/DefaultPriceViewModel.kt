/*
 * PriceViewModel whose fields are separate MutableLiveData holders, filled by bindPrices.
 * bindPrices sets the shown price, the normal and special prices, the currency sign and the
 * discount and visibility flags. This class never sets the range or label fields.
 */
package com.obvador.core.presentation.product.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The prices of one product: the normal price, and the special price when there is one.
 */
class DefaultPriceViewModel : PriceViewModel {

    override val price = MutableLiveData<Float>()
    override val normalPrice = MutableLiveData<Float>()
    override val specialPrice = MutableLiveData<Float>()
    /**
     * nowPrice is the same object as specialPrice, so it follows every special price set by
     * bindPrices.
     */
    override val nowPrice: LiveData<Float> = specialPrice
    override val rangePrice = MutableLiveData<Float>()
    override val normalRangePrice = MutableLiveData<Float>()
    override val currencySign = MutableLiveData<String>()
    override val specialPriceLabel = MutableLiveData<String>()
    override val originalPriceLabel = MutableLiveData<String>()
    override val discounted = MutableLiveData<Boolean>()
    override val priceHidden = MutableLiveData<Boolean>()
    override val rangeDisplay = MutableLiveData<Boolean>()
    override val nowPriceVisible = MutableLiveData<Boolean>()
    override val specialRange = MutableLiveData<Boolean>()

    override fun bindPrices(price: Double, specialPrice: Double?, currency: String?, formattedPrice: String?) {
        // A null currency becomes an empty sign.
        currencySign.value = currency ?: ""
        normalPrice.value = price.toFloat()
        this.specialPrice.value = specialPrice?.toFloat()
        // Example: price 20.0 with special 15.0 shows 15.0 and sets discounted to true. With a
        // null special it shows 20.0 and discounted is false.
        this.price.value = (specialPrice ?: price).toFloat()
        discounted.value = specialPrice != null
        nowPriceVisible.value = specialPrice != null
        priceHidden.value = false
    }
}
