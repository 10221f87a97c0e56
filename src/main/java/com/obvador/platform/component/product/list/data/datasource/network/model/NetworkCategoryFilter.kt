package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A category the product list can be narrowed to, with the number of products in it.
 */
data class NetworkCategoryFilter(
    val id: String? = null,
    val title: String? = null,
    val count: Int? = null,
    val selected: Boolean? = null
)
