/*
 * Retrofit calls on one path: GET reads the profile and POST sends replacement fields. Both emit
 * the returned profile once through a Single.
 */
package com.obvador.platform.component.account.data.datasource.network.api

import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfileRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ProfileApi {

    @GET("account/profile")
    fun getProfile(@HeaderMap headers: Map<String, String>): Single<NetworkProfile>

    @POST("account/profile")
    fun updateProfile(@HeaderMap headers: Map<String, String>, @Body request: NetworkProfileRequest): Single<NetworkProfile>
}
