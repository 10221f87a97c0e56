package com.obvador.app.platform.domain.catalogue.common.mapper

import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.mapping.Mapper
import poq.shared.feature.domain.bag.data.remote.dto.ItemDto

/**
 * Turns a bag item of an order into the bag API's item form.
 */
class ItemDtoMapper : Mapper<ItemDto, BagItemModel> {

    override fun map(origin: BagItemModel): ItemDto = ItemDto(
        origin.productId, origin.productTitle, origin.quantity, origin.price, origin.sku, origin.size, origin.brand
    )
}
