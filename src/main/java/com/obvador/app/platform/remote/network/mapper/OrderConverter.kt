package com.obvador.app.platform.remote.network.mapper

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.mapping.CustomNetworkMapper
import java.io.Serializable

/**
 * Turns network orders into [BagModel]s; [customInfoMapper] gives each its client custom info.
 */
class OrderConverter(
    private val customInfoMapper: CustomNetworkMapper<Serializable?, NetworkOrder>
) {

    fun getOrder(order: NetworkOrder): BagModel = BagModel.Builder()
        .id(order.id)
        .orderNumber(order.orderNumber)
        .externalOrderId(order.externalOrderId)
        .total(order.total)
        .discount(order.discount)
        .voucherValue(order.voucherValue)
        .voucherCode(order.voucherCode)
        .state(order.state)
        .date(order.date)
        .customInfo(customInfoMapper.map(order))
        .build()

    fun getOrderList(orders: List<NetworkOrder>): List<BagModel> = orders.map(::getOrder)
}
