/*
 * Declares Retrofit calls that fetch one product's details or several products by external IDs,
 * each decoded into NetworkProduct models.
 */
package com.obvador.platform.component.catalogue.data.datasource.network.api

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductApi {

    /**
     * Retrofit puts appId and productId into the path placeholders, and leaves out poqUserId or
     * externalId when either is null.
     */
    @GET("products/detail/{appId}/{productId}")
    fun getProductDetails(
        @HeaderMap headers: Map<String, String>,
        @Path("appId") appId: Int,
        @Path("productId") productId: Int,
        @Query("poqUserId") poqUserId: String?,
        @Query("externalId") externalId: String?
    ): Single<NetworkProduct>

    /**
     * Each externalIds entry becomes its own query parameter, so the caller chooses the parameter
     * names as the map keys.
     */
    @GET("products/by_external_ids/{appId}")
    fun getProductsByExternalIds(
        @HeaderMap headers: Map<String, String>,
        @Path("appId") appId: Int,
        @QueryMap externalIds: Map<String, String>
    ): Single<List<NetworkProduct>>
}
