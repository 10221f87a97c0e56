package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A brand, of a product or as a filter option.
 */
data class NetworkBrand(
    val id: String? = null,
    val name: String? = null
)
