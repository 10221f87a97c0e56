/*
 * Declares the legacy account endpoints as Retrofit calls that return RxJava Singles. Each path
 * carries the app id and, in every call except token refresh, the user id. The request model goes
 * in the body. Login, register, update and details all answer with a full profile.
 */
package com.obvador.app.platform.data.network.api.account.apis

import com.obvador.app.platform.data.network.api.account.models.NetworkAccessToken
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkCredentials
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Legacy account endpoints of the platform server: every call names the app and the user.
 */
interface AccountApi {

    /**
     * The credentials travel in the POST body, not the path, and the answer is the user's profile.
     */
    @POST("account/login/{appId}/{poqUserId}")
    fun postLogin(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body request: NetworkCredentials
    ): Single<NetworkProfile>

    @POST("account/register/{appId}/{poqUserId}")
    fun postRegister(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body request: NetworkCreateProfileRequest
    ): Single<NetworkProfile>

    @POST("account/update/{appId}/{poqUserId}")
    fun postUpdate(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body request: NetworkUpdateProfileRequest
    ): Single<NetworkProfile>

    /**
     * The only call without a user id in its path. It sends a token pair in the body and receives
     * a token pair back.
     */
    @POST("account/refreshtoken/{appId}")
    fun postRefreshToken(
        @Path("appId") appId: Int,
        @Body request: NetworkAccessToken
    ): Single<NetworkAccessToken>

    @GET("account/details/{appId}/{poqUserId}")
    fun getDetails(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<NetworkProfile>
}
