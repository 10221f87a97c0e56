package com.obvador.platform.domain.product.list.model

/**
 * A category the product list can be narrowed to, with the number of products in it.
 */
data class CategoryFilter(
    val id: String = "",
    val title: String = "",
    val count: Int = 0,
    val selected: Boolean = false
)
