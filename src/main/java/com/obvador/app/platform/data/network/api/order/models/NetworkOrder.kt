package com.obvador.app.platform.data.network.api.order.models

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress

/**
 * A placed order as the platform server sends it. Open, with a no-argument constructor and
 * settable fields, so that client models can extend it.
 */
open class NetworkOrder {
    var id: Int = 0
    var orderNumber: Int = 0
    var externalOrderId: String? = null
    var total: Float = 0f
    var discount: Float = 0f
    var voucherValue: Float = 0f
    var voucherCode: String? = null
    var state: String? = null
    var date: String? = null
    var items: List<NetworkOrderItem> = emptyList()
    var shippingAddress: NetworkAddress? = null
}
