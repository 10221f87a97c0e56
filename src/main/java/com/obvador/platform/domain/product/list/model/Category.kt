package com.obvador.platform.domain.product.list.model

/**
 * A category option of the filters.
 */
data class Category(
    val id: String = "",
    val title: String = ""
)
