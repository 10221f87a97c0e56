/*
 * Converts network bag items into cached cart entries. Each item's nested product goes through an
 * injected product mapper, and its SKU is looked up in the product's size list. A null input list
 * gives an empty list rather than null.
 */
package com.obvador.app.client.address.mapping

import com.obvador.app.client.data.network.model.MissguidedNetworkBagItem
import com.obvador.app.client.cache.entry.CachedResponse
import com.obvador.app.platform.domain.bag.product.Price
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

class NetworkBagItemMapper @Inject constructor(
    private val productMapper: Mapper<Product, NetworkProduct>
) :
    BagItemMapper {

    /**
     * Returns null without calling the product mapper when the bag item has no product.
     */
    private fun mapProduct(bagItem: MissguidedNetworkBagItem): Product? {
        return bagItem.product?.let { productMapper.map(it) }
    }

    private fun toCartItem(item: MissguidedNetworkBagItem): CachedResponse {
        // The discounted subtotal is passed as a pair labelled discountedSubtotal with a float
        // value. It is null when either the custom data or the subtotal is missing.
        val discounted = item.customData?.discountedSubtotal?.let { Pair("discountedSubtotal", it.toFloat()) }
        // The SKU comes from the first product size whose id equals the item's size id, so it is
        // null when no size matches. After construction, sizeId is set to that same size id as a
        // string.
        return CachedResponse(
            mapProduct(item),
            item.quantity,
            null,
            item.productSizeID,
            item.isAvailable(),
            item.cartId,
            item.product?.productSizes?.firstOrNull { it.id == item.productSizeID }?.sku,
            item.price?.let { Price(it) },
            discounted
        ).apply { sizeId = item.productSizeID?.toString() }
    }

    override fun mapBagItems(list: List<MissguidedNetworkBagItem>?): List<CachedResponse> {
        return list?.map { toCartItem(it) } ?: listOf()
    }
}
