package com.obvador.platform.domain.product.list.model

/**
 * The search a product list answers and the number of products it found.
 */
data class Search(
    val query: String = "",
    val total: Int = 0
)
