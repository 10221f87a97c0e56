/*
 * Retrofit endpoints for the native checkout. They fetch addresses, delivery options and checkout
 * details, assign addresses and a delivery option, place the order and send a security check.
 * Every call carries appId and poqUserId in the path, and the details and address-assignment calls
 * also take an Int orderId. Calls returning Completable report only success or failure and parse
 * no body.
 */
package com.obvador.app.client.data.network.api

import com.obvador.app.client.data.network.model.NetworkCheckoutConfirmation
import com.obvador.app.client.data.network.model.NetworkCheckoutDetails
import com.obvador.app.client.data.network.model.NetworkDeliveryOption
import com.obvador.app.client.data.network.model.NetworkSecurityCheckRequest
import com.obvador.app.client.data.network.model.NetworkSecurityCheckResponse
import com.obvador.app.client.data.network.model.PostDeliveryOptionRequest
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NativeCheckoutApi {

    /**
     * The path ends with a slash, so the built URL keeps it.
     */
    @GET("Checkout/Addresses/{appId}/{poqUserId}/")
    fun getCheckoutAddresses(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<List<NetworkAddress>>

    @GET("checkout/deliveryOptions/{appId}/{poqUserId}")
    fun retrieveDeliveryOptions(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
    ): Single<List<NetworkDeliveryOption>>

    @POST("checkout/postorder/{appId}/{poqUserId}")
    fun placeOrder(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body details: NetworkCheckoutDetails
    ): Single<NetworkCheckoutConfirmation>

    /**
     * The security check request is posted to the retryorder path, not to postorder.
     */
    @POST("checkout/retryorder/{appId}/{poqUserId}")
    fun processSecurityCheck(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body request: NetworkSecurityCheckRequest
    ): Single<NetworkSecurityCheckResponse>

    /**
     * Every entry in params is appended as a query parameter alongside the path segments.
     */
    @GET("Checkout/Details/{appId}/{poqUserId}/{orderId}")
    fun getCheckoutDetails(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("orderId") orderId: Int,
        @QueryMap params: Map<String, String>
    ): Single<NetworkCheckoutDetails>

    /**
     * Shipping and billing assignment share the same request shape and differ only in the path
     * segment.
     */
    @POST("checkout/ShippingAddress/{appId}/{poqUserId}/{orderId}")
    fun assignShippingAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("orderId") orderId: Int,
        @Body address: NetworkAddress
    ): Completable

    @POST("checkout/BillingAddress/{appId}/{poqUserId}/{orderId}")
    fun assignBillingAddress(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("orderId") orderId: Int,
        @Body address: NetworkAddress
    ): Completable

    /**
     * Unlike the address calls, no orderId is in the path, and only the request body is sent.
     */
    @POST("Checkout/PostDeliveryOption/{appId}/{poqUserId}")
    fun postDeliveryOption(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body request: PostDeliveryOptionRequest
    ): Completable
}
