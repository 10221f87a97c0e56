package com.obvador.app.platform.recentproducts

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.domain.product.model.Product
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Loads the product a product page shows, by its id and external id.
 */
class GetProductUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {

    fun execute(productId: Int, externalId: String): Observable<RepositoryModel<Product>> =
        productRepository.getProduct(productId, externalId)
}
