/*
 * Converts a page's network products to domain products by handing the whole list to a
 * ProductListNetworkMapper.
 */
package com.obvador.app.platform.core.data.mapper

import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps the products of a product list page.
 */
class ProductListItemMapper : Mapper<List<Product>, List<NetworkProduct>> {

    /**
     * Created here rather than injected, so this mapper always uses the base class's mapping.
     */
    private val productListNetworkMapper = ProductListNetworkMapper()

    override fun map(origin: List<NetworkProduct>): List<Product> = productListNetworkMapper.mapToProducts(origin)
}
