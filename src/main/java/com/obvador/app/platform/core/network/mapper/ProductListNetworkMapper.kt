package com.obvador.app.platform.core.network.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.Product

/**
 * Maps the products of a network product list to domain products, keeping their order.
 */
open class ProductListNetworkMapper {

    open fun mapToProducts(networkProducts: List<NetworkProduct>): List<Product> =
        networkProducts.map { mapToProduct(it) }

    protected open fun mapToProduct(networkProduct: NetworkProduct): Product = Product(
        id = networkProduct.id,
        externalId = networkProduct.externalID.orEmpty(),
        title = networkProduct.title.orEmpty(),
        name = networkProduct.title.orEmpty(),
        brand = networkProduct.brand.orEmpty()
    )
}
