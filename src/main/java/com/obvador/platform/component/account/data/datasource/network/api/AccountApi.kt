/*
 * Retrofit declarations for logging in and registering. Both send the caller's headers and a JSON
 * body by POST, and emit one account, or an error, through a Single.
 */
package com.obvador.platform.component.account.data.datasource.network.api

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccount
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AccountApi {

    @POST("account/login")
    fun login(
        @HeaderMap headers: Map<String, String>,
        @Body credentials: NetworkCredentials
    ): Single<NetworkAccount>

    /**
     * The body pairs credentials with the initial profile fields.
     */
    @POST("account/register")
    fun register(
        @HeaderMap headers: Map<String, String>,
        @Body request: NetworkCreateProfileRequest
    ): Single<NetworkAccount>
}
