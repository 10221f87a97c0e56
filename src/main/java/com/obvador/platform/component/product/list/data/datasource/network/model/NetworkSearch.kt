package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * The search a product list page answers.
 */
data class NetworkSearch(
    val query: String? = null,
    val total: Int? = null
)
