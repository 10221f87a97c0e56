package com.obvador.app.platform.domain.product

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import io.reactivex.Observable

/**
 * Loads products: one by its id and external id, or several by name.
 */
interface ProductRepository {
    fun getProduct(productId: Int, externalId: String): Observable<RepositoryModel<Product>>

    fun getProducts(productNames: List<String>): Observable<RepositoryModel<List<Product>>>
}
