package com.obvador.app.platform.domain.product.models

import com.obvador.app.platform.domain.product.model.Product
import java.io.Serializable

/**
 * One result of a product search: the [products] found and the [promotionBanner] shown among them
 * (null when there is none).
 */
data class FilteredResult(
    val products: List<Product> = emptyList(),
    val promotionBanner: Serializable? = null
)
