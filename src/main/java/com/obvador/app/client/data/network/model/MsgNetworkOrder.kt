package com.obvador.app.client.data.network.model

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder

/**
 * An order of the order history, which also carries its total as the server formats it.
 */
class MsgNetworkOrder : NetworkOrder() {
    private var totalPriceString: String? = null

    fun getTotalPriceString(): String? = totalPriceString
}
