package com.obvador.app.platform.domain.product.model

/**
 * One loaded page of a product list: its products and where it stands in the whole list.
 */
data class ProductListPage(
    val products: List<Product> = emptyList(),
    val pagination: Pagination = Pagination()
) {

    /**
     * [totalCount] is the number of products the whole list holds, over all its pages.
     */
    data class Pagination(val totalCount: Long = 0)
}
