package com.obvador.platform.domain.product.list.model

/**
 * The price range of a product list and the range selected.
 */
data class PriceFilter(
    val min: Double = 0.0,
    val max: Double = 0.0,
    val selectedMin: Double = 0.0,
    val selectedMax: Double = 0.0
)
