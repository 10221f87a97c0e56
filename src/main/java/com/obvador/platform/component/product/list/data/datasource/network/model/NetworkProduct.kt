package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A product as a product list page sends it.
 */
data class NetworkProduct(
    val id: String? = null,
    val externalId: String? = null,
    val title: String? = null,
    val brand: NetworkBrand? = null,
    val price: NetworkPrice? = null,
    val images: List<NetworkImage>? = null,
    val sizes: List<NetworkSize>? = null,
    val colours: List<NetworkColor>? = null
)
