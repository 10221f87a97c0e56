package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A price: the regular price, the current (special) price and the currency sign.
 */
data class NetworkPrice(
    val price: Double? = null,
    val specialPrice: Double? = null,
    val currency: String? = null
)
