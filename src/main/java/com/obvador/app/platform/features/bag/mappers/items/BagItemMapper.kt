package com.obvador.app.platform.features.bag.mappers.items

import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.mapping.Mapper
import poq.shared.feature.domain.bag.data.remote.dto.ItemDto

/**
 * Maps a network bag item to the order item model.
 */
class BagItemMapper : Mapper<BagItemModel, ItemDto> {

    override fun map(origin: ItemDto): BagItemModel =
        BagItemModel.builder()
            .productId(origin.productId)
            .productTitle(origin.title)
            .quantity(origin.quantity)
            .price(origin.price)
            .sku(origin.sku)
            .size(origin.size)
            .brand(origin.brand)
            .build()
}
