/*
 * Loads products through the product API with the configured app id and maps the responses with
 * the product list mapper. Each Single becomes an Observable of a repository model, so a failed
 * call arrives as an error model rather than as an error.
 */
package com.obvador.app.platform.repository

import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.model.AppConfig
import com.obvador.platform.component.catalogue.data.datasource.network.api.ProductApi
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Loads products from the server: one by its id and external id, or several by external id.
 */
class ProductNetworkRepository(
    private val productApi: ProductApi,
    private val appConfig: AppConfig,
    private val productListNetworkMapper: ProductListNetworkMapper
) : ProductRepository {

    /**
     * The single response is wrapped in a list so the list mapper can be reused, and the first
     * mapped product is taken.
     */
    override fun getProduct(productId: Int, externalId: String): Observable<RepositoryModel<Product>> =
        productApi.getProductDetails(emptyMap(), appConfig.appId, productId, null, externalId)
            .map { productListNetworkMapper.mapToProducts(listOf(it)).first() }
            .toRepositoryModel()

    /**
     * The external ids are sent as one comma-joined value under the key ids: ["a", "b"] gives
     * "a,b".
     */
    override fun getProducts(productNames: List<String>): Observable<RepositoryModel<List<Product>>> =
        productApi.getProductsByExternalIds(emptyMap(), appConfig.appId, mapOf("ids" to productNames.joinToString(",")))
            .map(productListNetworkMapper::mapToProducts)
            .toRepositoryModel()

    /**
     * An error without a message gets an empty message.
     */
    private fun <T : Any> Single<T>.toRepositoryModel(): Observable<RepositoryModel<T>> =
        map { RepositoryModel(it, RepositoryModel.SUCCESS_STATUS) }
            .onErrorReturn { RepositoryModel<T>(it.message ?: "", RepositoryModel.ERROR) }
            .toObservable()
}
