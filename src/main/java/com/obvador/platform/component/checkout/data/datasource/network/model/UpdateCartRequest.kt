package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * Body of POST cart: the new [quantity] of the bag line of size [sizeId].
 */
data class UpdateCartRequest(
    val sizeId: String,
    val quantity: Int
)
