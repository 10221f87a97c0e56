package com.obvador.app.platform.core.local

import com.obvador.app.platform.core.entity.recent.model.RecentProduct
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.room.mapper.recent.RecentProductMapper
import com.obvador.app.platform.data.network.api.product.recent.models.NetworkRecentProductsPostBody
import com.obvador.app.platform.domain.product.model.Product

/**
 * Maps the stored recently viewed products to the body sent to the server, and the products the
 * server answers with to domain products.
 */
class RecentProductsListMapper(
    private val recentProductMapper: RecentProductMapper,
    private val productListNetworkMapper: ProductListNetworkMapper
) {

    fun toPostBody(recentProducts: List<RecentProduct>): NetworkRecentProductsPostBody =
        recentProductMapper.getNetworkRecentProductsPostBody(recentProductMapper.getRecentProductsPostBody(recentProducts))

    fun toProducts(networkProducts: List<NetworkProduct>): List<Product> = productListNetworkMapper.mapToProducts(networkProducts)
}
