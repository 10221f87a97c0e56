/*
 * Contract for a paged product source: callers may set pageSize and pageCount, while the filter,
 * sort, price range and loading flags are read-only. Both fetch and search take KlarnaDetails and
 * return one wrapped KlarnaSource.
 */
package com.obvador.app.client.service

import com.obvador.app.client.checkout.KlarnaDetails
import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Single

interface ProductStore {

    var pageSize: Int

    var pageCount: Int

    val isFiltered: Boolean

    val sortOrder: Int

    val maxPrice: Float

    val minPrice: Float

    val isLoading: Boolean

    val isRefreshing: Boolean

    fun setSelectedIndex(index: Int)

    fun fetchProducts(klarnaDetails: KlarnaDetails): Single<RepositoryModel<KlarnaSource>>

    fun searchProducts(query: String, klarnaDetails: KlarnaDetails): Single<RepositoryModel<KlarnaSource>>
}
