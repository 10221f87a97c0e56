package com.obvador.app.platform.data.network.api.product.search.models

/**
 * A search prediction of predictive search V2: a category whose title matches the typed text.
 */
data class NetworkSearchPredictionCategory(
    val id: String? = null,
    val title: String? = null,
    val query: String? = null
)
