package com.obvador.app.platform.data.network.api.product.search.models

/**
 * A search prediction of the first predictive search: a product title matching the typed text.
 */
data class NetworkSearchPredictionValue(
    val id: String? = null,
    val title: String? = null,
    val query: String? = null
)
