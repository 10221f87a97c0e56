package com.obvador.app.platform.data.network.api.product.models

/**
 * The filters the server offers for a product list: brands, styles, the price range and the
 * refinements (sizes, colours).
 */
data class NetworkFilter(
    var brands: List<String>? = null,
    var styles: List<String>? = null,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val refinements: List<NetworkRefinement>? = null
)
