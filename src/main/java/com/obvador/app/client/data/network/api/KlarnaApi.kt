/*
 * Retrofit endpoints that create and update a Klarna source for an app. Both post the same request
 * model and emit the response once.
 */
package com.obvador.app.client.data.network.api

import com.obvador.app.client.data.network.model.NetworkKlarnaSourceRequest
import com.obvador.app.client.data.network.model.NetworkKlarnaSourceResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface KlarnaApi {
    @POST("klarna/source/{appId}")
    fun createSource(@Path("appId") appId: Int, @Body request: NetworkKlarnaSourceRequest): Single<NetworkKlarnaSourceResponse>

    /**
     * An update targets an existing source by adding its sourceId to the creation path.
     */
    @POST("klarna/source/{appId}/{sourceId}")
    fun updateSource(@Path("appId") appId: Int, @Path("sourceId") sourceId: String, @Body request: NetworkKlarnaSourceRequest): Single<NetworkKlarnaSourceResponse>
}
