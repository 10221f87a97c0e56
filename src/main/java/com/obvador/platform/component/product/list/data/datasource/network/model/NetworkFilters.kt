package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * The filter options of a product list page.
 */
data class NetworkFilters(
    val categories: List<NetworkCategory>? = null,
    val brands: List<NetworkBrand>? = null,
    val sizes: List<NetworkSize>? = null,
    val colours: List<NetworkColor>? = null,
    val toggles: List<NetworkToggle>? = null,
    val lowestPrice: NetworkPrice? = null,
    val data: NetworkData? = null
)
