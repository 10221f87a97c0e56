/*
 * Extracts a formatted total price from client-specific orders and wraps it as custom order info.
 */
package com.obvador.app.client.address.mapping

import com.obvador.app.client.data.network.model.MsgNetworkOrder
import com.obvador.app.client.checkout.OrderCustomInfo
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.mapping.CustomNetworkMapper
import java.io.Serializable
import javax.inject.Inject

class OrderMapper @Inject constructor() : CustomNetworkMapper<Serializable?, NetworkOrder> {

    override fun map(origin: NetworkOrder): Serializable? {
        // An order of any other NetworkOrder subtype produces null instead of custom info.
        return if (origin is MsgNetworkOrder) OrderCustomInfo(origin.getTotalPriceString()) else null
    }
}
