package com.obvador.app.platform.core.data.mapper

import com.obvador.app.platform.countrysetup.WishListHelper
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps the wished products the server sends and keeps their ids in the wish list cache.
 */
class WishListItemMapper(
    private val productListNetworkMapper: ProductListNetworkMapper,
    private val wishListHelper: WishListHelper
) : Mapper<List<Product>, List<NetworkProduct>> {

    override fun map(origin: List<NetworkProduct>): List<Product> {
        wishListHelper.saveWishListIds(origin.map { it.id })
        return productListNetworkMapper.mapToProducts(origin)
    }
}
