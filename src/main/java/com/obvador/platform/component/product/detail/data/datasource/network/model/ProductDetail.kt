package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSize

/**
 * A product as the products endpoint returns it: its prices, image and sizes with their stock.
 */
data class ProductDetail(
    val id: String? = null,
    val externalId: String? = null,
    val title: String? = null,
    val brand: String? = null,
    val price: Double? = null,
    val specialPrice: Double? = null,
    val imageUrl: String? = null,
    val sizes: List<NetworkSize>? = null
)
