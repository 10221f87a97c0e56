/*
 * Turns network products into domain products one at a time. Missing text becomes an empty string,
 * and a missing size id or price becomes zero. Subclasses can override the list step or the
 * single-product step.
 */
package com.obvador.app.platform.core.network.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.product.model.ProductPicture
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.product.models.ProductSize

/**
 * Maps the products of a network product list to domain products, keeping their order.
 */
open class ProductListNetworkMapper {

    open fun mapToProducts(networkProducts: List<NetworkProduct>): List<Product> =
        networkProducts.map { mapToProduct(it) }

    /**
     * Out of stock only when there is at least one size and every size has stock 0. No sizes gives
     * false, and so does a null stock. For example, stocks 0 and 2 give false, while 0 and 0 give
     * true. The picture list holds just the image URL, or is empty when that is null.
     */
    protected open fun mapToProduct(networkProduct: NetworkProduct): Product = Product(
        id = networkProduct.id,
        externalId = networkProduct.externalID.orEmpty(),
        title = networkProduct.title.orEmpty(),
        name = networkProduct.title.orEmpty(),
        brand = networkProduct.brand.orEmpty(),
        imageUrl = networkProduct.imageUrl.orEmpty(),
        sizes = networkProduct.sizes.orEmpty().map { ProductSize(it.id ?: 0, it.name.orEmpty(), it.sku.orEmpty()) },
        videoUrl = networkProduct.videoUrl.orEmpty(),
        isOutOfStock = networkProduct.sizes.orEmpty().let { sizes -> sizes.isNotEmpty() && sizes.all { it.stock == 0 } },
        pictureList = listOfNotNull(networkProduct.imageUrl).map(::ProductPicture),
        prices = PriceData(networkProduct.price ?: 0.0, networkProduct.specialPrice ?: 0.0)
    )
}
