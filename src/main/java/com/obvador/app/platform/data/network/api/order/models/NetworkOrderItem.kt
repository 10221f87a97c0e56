package com.obvador.app.platform.data.network.api.order.models

/**
 * One line of a placed order as the platform server sends it.
 */
class NetworkOrderItem {
    var productId: String? = null
    var title: String? = null
    var size: String? = null
    var price: Double = 0.0
    var quantity: Int = 0
}
