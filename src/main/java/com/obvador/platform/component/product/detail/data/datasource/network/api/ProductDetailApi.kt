/*
 * Declares one Retrofit call that fetches details for several products in a single request.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.api

import com.obvador.platform.component.product.detail.data.datasource.network.model.ProductDetail
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ProductDetailApi {

    /**
     * All IDs travel in one ids query string, and the formatting is left to the caller.
     */
    @GET("products")
    fun getProductDetails(@HeaderMap headers: Map<String, String>,
                          @Query("ids") ids: String): Single<List<ProductDetail>>
}
