/*
 * Maps a checkout order to a bag model through its builder, copying the order number, totals and
 * the first voucher's value and code, and turning each bag item into a bag item model.
 */
package com.obvador.app.client.bag

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

/**
 * A [Mapper] that transforms a CheckoutOrder object into a BagModel object.
 */
class BagMapper @Inject constructor() : Mapper<BagModel, CheckoutOrder> {
    override fun map(origin: CheckoutOrder): BagModel {
        val builder = BagModel.Builder()
            .orderNumber(origin.orderNumber)

        // The external order id reaches the builder only when present, so a null id is never set.
        origin.externalOrderId?.let { builder.externalOrderId(it) }

        builder.total(origin.total)
            .discount(origin.discount)
            .voucherValue(getFirstItemWeight(origin))

        // Called only when getFirstItemCode gives a non-null code.
        getFirstItemCode(origin)?.let { builder.voucherCode(it) }

        return builder.items(mapItems(origin)).build()
    }

    private fun getFirstItemWeight(order: CheckoutOrder): Float =
        if (order.vouchers.isEmpty()) {
            // With no vouchers the value falls back to zero, e.g. an order with an empty voucher
            // list maps to voucherValue 0.0f.
            0.0f
        } else {
            order.vouchers[0].value
        }

    private fun getFirstItemCode(order: CheckoutOrder): String? =
        if (order.vouchers.isEmpty()) {
            null
        } else {
            order.vouchers[0].voucherCode
        }

    private fun mapItems(order: CheckoutOrder): List<BagItemModel> =
        order.bag.items.map { item ->
            BagItemModel.builder().apply {
                productId(item.product.id.toString())
                productTitle(item.product.title)
                quantity(item.quantity)
                // The price comes from the product's regular price.
                price(item.product.getPriceData().regularPrice())
                size(item.size)
                // The brand is the one of the item's product.
                brand(item.product.brand)
            }.build()
        }
}
