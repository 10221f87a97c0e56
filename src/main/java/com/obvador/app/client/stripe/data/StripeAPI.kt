/*
 * Retrofit endpoints for the backend's payment routes. Both use POST with the numeric appId in the
 * path, and each returns a Single that emits one result. createCustomer hands back the raw
 * ResponseBody unparsed.
 */
package com.obvador.app.client.stripe.data

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Path

interface StripeAPI {

    @POST("/stripe/paymentintent/{appId}")
    fun createPaymentIntent(@Path("appId") appId: Int,
                            @Body request: NetworkPaymentIntentRequest): Single<NetworkPaymentIntentResponse>

    @POST("/stripe/apps/{appId}/customers")
    fun createCustomer(@Path("appId") appId: Int,
                       @Body tokenBody: NetworkTokenBody): Single<ResponseBody>
}
