/*
 * Retrofit endpoints for adding and removing a voucher and for applying a student discount. Each
 * call completes without a response body.
 */
package com.obvador.app.client.data.network.api

import com.obvador.app.client.data.network.model.NetworkStudentDiscountRequest
import com.obvador.app.client.data.network.model.NetworkVoucherRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VoucherApi {

    @POST("Checkout/ApplyVoucher/{appId}/{poqUserId}")
    fun applyVoucher(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body request: NetworkVoucherRequest
    ): Completable

    /**
     * Removal is a GET that identifies the order by orderId in the path, while both apply calls
     * POST a body without an orderId.
     */
    @GET("Checkout/RemoveVoucher/{appId}/{poqUserId}/{orderId}")
    fun removeVoucher(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("orderId") orderId: Int
    ): Completable

    /**
     * Uses the same appId and poqUserId path shape as applyVoucher but has its own request model.
     */
    @POST("Checkout/ApplyStudentDiscount/{appId}/{poqUserId}")
    fun applyStudentDiscount(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Body request: NetworkStudentDiscountRequest
    ): Completable
}
