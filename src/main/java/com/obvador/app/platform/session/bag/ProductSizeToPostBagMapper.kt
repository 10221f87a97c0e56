package com.obvador.app.platform.session.bag

import com.obvador.app.platform.domain.network.bag.models.PostBagItem
import com.obvador.app.platform.domain.network.bag.models.PostBagRequest
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapping.Mapper

/**
 * The add-to-bag request for one size of the product [productId]: one item.
 */
class ProductSizeToPostBagMapper(private val productId: Int) : Mapper<PostBagRequest, ProductSize> {

    override fun map(origin: ProductSize) = PostBagRequest(listOf(PostBagItem(productId, origin.id)))
}
