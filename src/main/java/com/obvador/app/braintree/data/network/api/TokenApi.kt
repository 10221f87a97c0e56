/*
 * Declares a Retrofit endpoint that posts an amount and currency to a path keyed by appId and
 * yields a deferred token response.
 */
package com.obvador.app.braintree.data.network.api

import com.obvador.app.braintree.data.network.model.NetworkToken
import com.obvador.app.braintree.data.network.model.TokenRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TokenApi {

    @POST("paymentgraphql/token/{appId}")
    fun getToken(@Path("appId") appId: Int, @Body body: TokenRequestBody): Call<NetworkToken>

}
