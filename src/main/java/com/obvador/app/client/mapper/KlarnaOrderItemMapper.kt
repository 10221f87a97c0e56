package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkKlarnaOrderItem
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import javax.inject.Inject

/**
 * Mapper to convert {@link BagItem} to {@link NetworkKlarnaOrderItem}.
 */
internal class KlarnaOrderItemMapper @Inject constructor() : Mapper<NetworkKlarnaOrderItem, BagItem> {

    /**
     * Price is the product's unit price and is not multiplied by quantity.
     */
    override fun map(bagItem: BagItem): NetworkKlarnaOrderItem {
        val quantity = bagItem.quantity
        val price = bagItem.price.amount
        // Name of the product size selected for this bag item, empty if none matches
        val sizeName = bagItem.product.sizes.firstOrNull { it.id.toString() == bagItem.sizeId }?.name ?: ""
        // The product code is sent as the item number.
        val itemNumber = bagItem.product.externalId
        return NetworkKlarnaOrderItem(quantity, price, sizeName, itemNumber)
    }

}
