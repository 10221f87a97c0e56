package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A size of a product with its stock, or a size filter option.
 */
data class NetworkSize(
    val id: String? = null,
    val name: String? = null,
    val stock: Int? = null
)
