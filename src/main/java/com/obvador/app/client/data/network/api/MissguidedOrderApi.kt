/*
 * Retrofit endpoints for a single order and for a user's order history, both scoped by appId.
 */
package com.obvador.app.client.data.network.api

import com.obvador.app.client.data.network.model.MsgNetworkOrder
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MissguidedOrderApi {
    /**
     * The user id goes in the query string here but in the path for history, and this call maps to
     * NetworkOrder rather than MsgNetworkOrder.
     */
    @GET("order/{appId}/{orderId}")
    fun getOrderDetails(
        @Path("appId") appId: Int,
        @Path("orderId") orderId: String,
        @Query("poqUserId") poqUserId: String
    ): Single<NetworkOrder>

    @GET("orders/{appId}/{poqUserId}")
    fun getOrderHistoryList(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String
    ): Single<List<MsgNetworkOrder>>
}
