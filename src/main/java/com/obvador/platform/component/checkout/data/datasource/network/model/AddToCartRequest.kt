package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * Body of POST cart/items: [quantity] of size [sizeId] of product [productId].
 */
data class AddToCartRequest(
    val productId: String,
    val sizeId: String,
    val quantity: Int
)
