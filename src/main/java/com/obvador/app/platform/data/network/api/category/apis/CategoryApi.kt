/*
 * One Retrofit GET that lists the child categories of a category for an app, with optional extra
 * query parameters.
 */
package com.obvador.app.platform.data.network.api.category.apis

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The child categories of a category.
 */
interface CategoryApi {

    /**
     * With the default empty map, no extra query parameters are sent.
     */
    @GET("categories/{appId}/{categoryId}")
    fun getCategory(
        @Path("appId") appId: Int,
        @Path("categoryId") categoryId: Int,
        @QueryMap parameters: Map<String, String> = emptyMap()
    ): Single<List<NetworkCategory>>
}
