package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * One page of a product list (GET search, or the next page at [nextPage]): its listings, the total
 * found, the search it answers, the sorts, category and price filters, and the other filters.
 */
data class ProductList(
    val listings: List<NetworkListing>? = null,
    val total: Int? = null,
    val nextPage: String? = null,
    val search: NetworkSearch? = null,
    val sorts: List<NetworkSort>? = null,
    val categories: List<NetworkCategoryFilter>? = null,
    val priceFilter: NetworkPriceFilter? = null,
    val filters: NetworkFilters? = null,
    val fromPrice: NetworkPrice? = null
)
