package com.obvador.platform.domain.product.list.model

/**
 * A brand, of a product or as a filter option.
 */
data class Brand(
    val id: String = "",
    val name: String = ""
)
