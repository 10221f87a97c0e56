/*
 * Maps network orders to bag models field by field: the shipping address goes through the address
 * converter, each line item becomes a bag item, and the custom info mapper adds its value taken
 * from the whole order.
 */
package com.obvador.app.platform.remote.network.mapper

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import java.io.Serializable

/**
 * Turns network orders into [BagModel]s; [customInfoMapper] gives each its client custom info.
 */
class OrderConverter(
    private val customInfoMapper: CustomNetworkMapper<Serializable?, NetworkOrder>,
    private val addressConverter: AddressConverter
) {

    /**
     * A missing shipping address leaves the delivery address null, and the converter is not
     * called.
     */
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
        .deliveryAddress(order.shippingAddress?.let(addressConverter::toAddress))
        .items(order.items.map {
            // Only the product id, title, size, price and quantity are carried into each bag item.
            BagItemModel.builder().productId(it.productId).productTitle(it.title).size(it.size)
                .price(it.price).quantity(it.quantity).build()
        })
        .customInfo(customInfoMapper.map(order))
        .build()

    /**
     * Keeps the input order; an empty list gives an empty list.
     */
    fun getOrderList(orders: List<NetworkOrder>): List<BagModel> = orders.map(::getOrder)
}
