package com.obvador.platform.domain.product.list.model

/**
 * A colour of a product, or a colour filter option.
 */
data class Color(
    val id: String = "",
    val name: String = ""
)
