package com.obvador.app.platform.data.network.api.product.models

/**
 * A refinement (filter group such as size or colour) of a product list as the server sends it.
 */
data class NetworkRefinement(
    val id: String? = null,
    val label: String? = null,
    val values: List<NetworkRefinementValue>? = null
)
