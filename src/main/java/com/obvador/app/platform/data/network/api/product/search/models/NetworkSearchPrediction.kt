package com.obvador.app.platform.data.network.api.product.search.models

/**
 * One search prediction: a category or product title matching the typed text.
 */
data class NetworkSearchPrediction(
    val id: String? = null,
    val title: String? = null,
    val query: String? = null,
    val type: Int = 0
)
