package com.obvador.app.platform.recentproducts

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.repository2.RecentProductsRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Loads the recently viewed products: the stored entries are sent to the server, which answers
 * with their products. A failed read of the stored entries passes its message and status on.
 */
open class RecentProductsLoader @Inject constructor(
    private val recentProductsRepository: RecentProductsRepository
) {

    fun getRecentProducts(): Observable<RepositoryModel<List<Product>>> =
        recentProductsRepository.getRecentProductsPostBody().flatMap { body ->
            if (body.isSuccessful) {
                recentProductsRepository.getRecentProducts(body.data)
            } else {
                Observable.just(RepositoryModel<List<Product>>(body.message, body.statusCode))
            }
        }

    fun load(): Observable<RepositoryModel<List<Product>>> = getRecentProducts()
}
