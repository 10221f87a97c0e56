/*
 * Receives price data to show and styling read from XML attributes.
 */
package com.obvador.app.platform.view.prices

import android.content.res.TypedArray

import com.obvador.app.platform.domain.product.model.PriceData

interface PricesDisplay {

    fun setPrice(priceData: PriceData?)

    fun applyStyle(resources: TypedArray)

}
