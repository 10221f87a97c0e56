/*
 * Declares one Retrofit call that loads the whole shop category tree, with only caller-supplied
 * headers.
 */
package com.obvador.platform.component.categories.data.datasource.network.api

import com.obvador.platform.component.categories.data.datasource.network.model.CategoryTree
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface CategoriesApi {

    @GET("shop")
    fun getCategoryTree(@HeaderMap headers: Map<String, String>) : Single<CategoryTree>
}
