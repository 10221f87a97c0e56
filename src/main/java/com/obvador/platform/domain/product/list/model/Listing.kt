package com.obvador.platform.domain.product.list.model

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.models.ProductSize

/**
 * One product card of a product list, with the data behind it.
 */
data class Listing(
    val id: String = "",
    val externalId: String = "",
    val title: String = "",
    val brand: Brand? = null,
    val sizes: List<ProductSize> = emptyList(),
    val colors: List<Color> = emptyList(),
    val price: PriceData = PriceData(),
    val data: Data? = null
)
