/*
 * Forwards a viewed product id to the repository and loads the recently viewed products through a
 * RecentProductsLoader.
 */
package com.obvador.app.platform.core.domain.usecase

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.recentproducts.RecentProductsLoader
import com.obvador.app.platform.repository2.RecentProductsRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Stores a product the user has viewed among the recently viewed products, and loads them.
 */
class RecentProductsUseCase @Inject constructor(
    private val recentProductsRepository: RecentProductsRepository
) {

    fun addRecentProduct(productId: Int): Observable<RepositoryModel<Void>> =
        recentProductsRepository.addRecentProduct(productId)

    /**
     * Each call builds a new loader over the same repository, so no loaded list is held by this
     * use case between calls.
     */
    fun getRecentProducts(): Observable<RepositoryModel<List<Product>>> =
        RecentProductsLoader(recentProductsRepository).getRecentProducts()
}
