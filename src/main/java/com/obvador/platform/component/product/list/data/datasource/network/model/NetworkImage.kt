package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A product picture.
 */
data class NetworkImage(
    val url: String? = null
)
