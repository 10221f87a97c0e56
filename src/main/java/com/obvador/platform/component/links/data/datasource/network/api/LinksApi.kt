/*
 * Declares one Retrofit call that posts a link to the server for resolving.
 */
package com.obvador.platform.component.links.data.datasource.network.api

import com.obvador.platform.component.links.data.datasource.network.model.ResolveLinkRequest
import com.obvador.platform.component.links.data.datasource.network.model.ResolveLinkResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LinksApi {

    /**
     * The request object is serialized as the POST body, and the reply is decoded into a
     * ResolveLinkResponse.
     */
    @POST("links")
    fun resolveWebLink(
        @HeaderMap headers: Map<String, String>,
        @Body request: ResolveLinkRequest
    ): Single<ResolveLinkResponse>
}
