package com.obvador.platform.domain.product.list.model

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.platform.domain.product.list.filter.sort.SortType

/**
 * One page of a product list: its listings, the total found, the link of the next page (null on
 * the last page), the search it answers, the sorts and the filters.
 */
data class ProductList(
    val listings: List<Listing> = emptyList(),
    val total: Int = 0,
    val nextPage: String? = null,
    val search: Search? = null,
    val sorts: List<SortType> = emptyList(),
    val categories: List<CategoryFilter> = emptyList(),
    val priceFilter: PriceFilter? = null,
    val filters: Filters? = null,
    val fromPrice: PriceData? = null
)
