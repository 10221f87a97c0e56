/*
 * Retrofit call that fetches a list of content blocks; appId fills the path, so appId 7 requests
 * ContentBlocks/7/1.
 */
package com.obvador.platform.component.account.data.datasource.network.api

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface AccountContentApi {

    @GET("ContentBlocks/{appId}/1")
    fun getAccountContent(
        @HeaderMap headers: Map<String, String>,
        @Path("appId") appId: Int
    ): Single<List<NetworkAccountContent>>
}
