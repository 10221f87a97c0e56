package com.obvador.platform.view.product.list.viewmodel

import app.resource.ids.productlist.platform.list.data.source.repository.ProductListRepository
import com.obvador.app.platform.domain.product.models.Filter
import io.reactivex.Single

/**
 * The [ProductListViewModel] of the list searched with [query] (search parameter to value) whose
 * filters are [filter]; counts go to the server's search through [repository].
 */
class ProductListViewModelImpl(
    override val filter: Filter,
    private val query: Map<String, String>,
    private val repository: ProductListRepository
) : ProductListViewModel() {

    /**
     * The selections replace the list's own: a filter with nothing selected drops out of the search.
     */
    override fun countProducts(selections: Map<String, String>): Single<Int> =
        repository.getProductList(query.filterKeys { it !in FILTER_KEYS } + selections).map { it.total }

    private companion object {
        val FILTER_KEYS = setOf("brands", "sizes")
    }
}
