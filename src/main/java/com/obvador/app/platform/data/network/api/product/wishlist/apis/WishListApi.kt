package com.obvador.app.platform.data.network.api.product.wishlist.apis

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user's wish list: the ids of the wished products, and adding one.
 */
interface WishListApi {

    @GET("wishlist/{appId}/{poqUserId}")
    fun getWishListIds(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Single<List<Int>>

    @POST("wishlist/{appId}/{poqUserId}/{productId}")
    fun postWishList(
        @Path("appId") appId: Int,
        @Path("poqUserId") poqUserId: String,
        @Path("productId") productId: Int
    ): Completable
}
