package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * The id of a product form (variant).
 */
data class NetworkFormId(
    val id: String? = null
)
