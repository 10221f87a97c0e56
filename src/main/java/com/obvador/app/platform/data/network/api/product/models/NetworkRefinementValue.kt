package com.obvador.app.platform.data.network.api.product.models

/**
 * One value of a refinement, with the number of products that have it.
 */
data class NetworkRefinementValue(
    val id: String? = null,
    val label: String? = null,
    val count: Int = 0
)
