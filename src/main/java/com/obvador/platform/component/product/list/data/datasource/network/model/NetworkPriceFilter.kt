package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * The price range of a product list and the range selected.
 */
data class NetworkPriceFilter(
    val min: Double? = null,
    val max: Double? = null,
    val selectedMin: Double? = null,
    val selectedMax: Double? = null
)
