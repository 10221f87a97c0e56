/*
 * Retrofit endpoint that sends a deeplink as the "link" query parameter, along with headers
 * supplied by the caller, and emits the resolved result once.
 */
package com.obvador.app.client.data.network.api

import com.obvador.app.client.data.network.model.NetworkResolvedDeeplink
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface DeeplinkResolverApi {
    @GET("resolve")
    fun getResolvedDeeplink(@HeaderMap headers: Map<String, String>, @Query("link") deeplink: String): Single<NetworkResolvedDeeplink>
}
