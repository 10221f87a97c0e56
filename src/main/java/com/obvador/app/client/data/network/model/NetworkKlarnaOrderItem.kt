/*
 * Describes one order line by quantity, unit price, sku and title, all of them required and
 * non-null.
 */
package com.obvador.app.client.data.network.model

data class NetworkKlarnaOrderItem(
    val quantity: Int,
    val priceOfOneItem: Float,
    val sku: String,
    val title: String
)
