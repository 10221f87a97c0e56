/*
 * Declares Retrofit calls for a product search and for fetching later result pages.
 */
package com.obvador.platform.component.product.list.data.datasource.network.api

import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ProductListApi {

    @GET("search")
    fun getProductList(@HeaderMap headers: Map<String, String>,
                       @QueryMap paramsMap: Map<String, String>): Single<ProductList>

    @GET
    fun getProductListPage(@HeaderMap headers: Map<String, String>,
                       @Url nextPageUrl: String): Single<ProductList>
}
