package com.obvador.app.platform.repository2

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.error.NetworkErrorHandler
import io.reactivex.Observable

/**
 * Loads the products that other services (recommendations) name by external id. A failed call
 * becomes an unsuccessful model with the error handler's message.
 */
class RefinementRepository(
    private val networkDataSource: ProductRepository,
    private val networkErrorHandler: NetworkErrorHandler
) {

    fun getProductsByExternalIds(externalIds: List<String>): Observable<RepositoryModel<List<Product>>> =
        networkDataSource.getProducts(externalIds)
            .onErrorReturn { networkErrorHandler.handleError(it) }
}
