package com.obvador.platform.domain.product.list.filter.sort

/**
 * How a product list is sorted.
 */
sealed class SortType {

    /**
     * A sort type given by the server, named by [value].
     */
    class Custom(val value: String) : SortType()
}
