package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A category option of the filters.
 */
data class NetworkCategory(
    val id: String? = null,
    val title: String? = null
)
