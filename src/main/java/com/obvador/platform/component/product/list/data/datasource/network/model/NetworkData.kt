package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * Data behind a listing or a filter set: the full product, related listings and custom values.
 */
data class NetworkData(
    val product: NetworkProduct? = null,
    val listings: List<NetworkListing>? = null,
    val custom: Map<String, Any>? = null
)
