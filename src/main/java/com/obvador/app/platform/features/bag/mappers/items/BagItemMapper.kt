package com.obvador.app.platform.features.bag.mappers.items

import com.obvador.app.platform.domain.catalogue.common.mapper.ItemDtoMapper

/**
 * The Klarna payment screens' item mapper: an order's bag item in the bag API's item form, the
 * direction their modules' Mapper<List<ItemDto>, List<BagItemModel>> asks for. It is [ItemDtoMapper].
 */
typealias BagItemMapper = ItemDtoMapper
