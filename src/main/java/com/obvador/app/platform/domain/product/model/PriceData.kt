package com.obvador.app.platform.domain.product.model

import java.io.Serializable

/**
 * Price of a product: the regular price, an optional special price (0 when there is none), the
 * currency sign and the price as formatted by the server.
 */
data class PriceData(
    private val price: Double = 0.0,
    private val special: Double = 0.0,
    private val currencySign: String = "",
    private val formatted: String = ""
) : Serializable {

    fun regularPrice(): Double = price

    fun hasSpecialPrice(): Boolean = special > 0.0 && special < price

    fun specialPrice(): Double = special

    fun currency(): String = currencySign

    fun formattedPrice(): String = formatted
}
