package com.obvador.platform.domain.product.list.model

import com.obvador.app.platform.domain.product.model.Product

/**
 * Data behind a listing or a filter set: the full product, related listings and custom values.
 */
data class Data(
    val product: Product? = null,
    val listings: List<Listing> = emptyList(),
    val custom: Any? = null
)
