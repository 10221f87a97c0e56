package com.obvador.app.platform.data.network.api.assets.apis

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The CSS and JavaScript the app adds to its web views.
 */
interface AssetsApi {

    @GET("assets/{appId}/{poqUserId}/css")
    fun getWebCss(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Single<String>

    @GET("assets/{appId}/{poqUserId}/js")
    fun getWebJs(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Single<String>
}
