package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * The cart as the server returns it: the number of items in it and their total price.
 */
data class CartResponse(
    val itemsCount: Int = 0,
    val total: Double = 0.0
)
