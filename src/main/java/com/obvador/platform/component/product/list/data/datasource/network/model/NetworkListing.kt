package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * One product card of a product list page, with the data behind it.
 */
data class NetworkListing(
    val id: String? = null,
    val externalId: String? = null,
    val title: String? = null,
    val brand: NetworkBrand? = null,
    val sizes: List<NetworkSize>? = null,
    val colours: List<NetworkColor>? = null,
    val price: NetworkPrice? = null,
    val data: NetworkData? = null
)
