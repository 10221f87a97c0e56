package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A colour of a product, or a colour filter option.
 */
data class NetworkColor(
    val id: String? = null,
    val name: String? = null
)
