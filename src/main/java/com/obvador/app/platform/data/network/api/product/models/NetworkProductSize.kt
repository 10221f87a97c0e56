package com.obvador.app.platform.data.network.api.product.models

/**
 * A size of a product as the server sends it, inside NetworkProduct.productSizes.
 */
data class NetworkProductSize(
    val id: Int? = null,
    val sku: String? = null,
    val name: String? = null,
    val stock: Int? = null
)
