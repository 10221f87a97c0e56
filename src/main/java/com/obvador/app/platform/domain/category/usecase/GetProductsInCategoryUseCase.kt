/*
 * Fetches one page of a category's products through the Retrofit Api using the configured app id.
 * It maps the network products to domain products and wraps them in a success RepositoryModel. Any
 * failure, including one thrown while mapping, is turned into an error model, so the returned
 * Observable emits once and completes instead of erroring.
 */
package com.obvador.app.platform.domain.category.usecase

import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.domain.common.FilterRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Loads a page of the products in a category (and its subcategories); an error comes back as an
 * error model with the failure's message.
 */
class GetProductsInCategoryUseCase(
    private val api: Api,
    private val appConfig: AppConfig,
    private val productListNetworkMapper: ProductListNetworkMapper
) {

    /**
     * Only the page is read from filterRequest. A failure whose message is null gives an error
     * model with an empty message.
     */
    fun execute(categoryId: Int, filterRequest: FilterRequest): Observable<RepositoryModel<ProductsInCategory>> =
        api.getProductsInCategory(appConfig.appId, categoryId, filterRequest.page)
            .map { RepositoryModel(ProductsInCategory(productListNetworkMapper.mapToProducts(it)), RepositoryModel.SUCCESS_STATUS) }
            .onErrorReturn { RepositoryModel<ProductsInCategory>(it.message ?: "", RepositoryModel.ERROR) }
            .toObservable()

    data class ProductsInCategory(val products: List<Product>)

    interface Api {

        // Fills the path with the app id and category id and adds the page as a query. For
        // example, app 5, category 12 and page 2 give products/category/5/12?page=2.
        @GET("products/category/{appId}/{categoryId}")
        fun getProductsInCategory(
            @Path("appId") appId: Int,
            @Path("categoryId") categoryId: Int,
            @Query("page") page: Int
        ): Single<List<NetworkProduct>>
    }
}
