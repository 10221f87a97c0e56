package com.obvador.app.client.mapper

import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.domain.bag.model.Bag
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import javax.inject.Inject

/**
 * Mapper to convert bag item list into bag model.
 */
internal class BagItemListMapper @Inject constructor() : Mapper<Bag, List<BagItem>> {

    /**
     * An empty list gives a bag with no items; this mapper adds no other checks.
     */
    override fun map(origin: List<BagItem>): Bag = Bag(items = origin, quantity = origin.sumBy { it.quantity ?: 0 })

}
