package com.obvador.platform.domain.product.list.model

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.models.ProductSize

/**
 * The filter options of a product list.
 */
data class Filters(
    val categories: List<Category> = emptyList(),
    val brands: List<Brand> = emptyList(),
    val sizes: List<ProductSize> = emptyList(),
    val colors: List<Color> = emptyList(),
    val toggles: List<Toggle> = emptyList(),
    val lowestPrice: PriceData? = null,
    val data: Data? = null
)
