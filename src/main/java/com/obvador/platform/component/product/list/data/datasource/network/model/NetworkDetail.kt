package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A short product detail: id, title and price.
 */
data class NetworkDetail(
    val id: String? = null,
    val title: String? = null,
    val price: NetworkPrice? = null
)
