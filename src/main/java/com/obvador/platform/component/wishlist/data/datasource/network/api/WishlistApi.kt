/*
 * Declares the Retrofit endpoints for the wishlist: reading, clearing, adding and removing its
 * items, and loading product details for wishlisted items. Every call sends the caller's header
 * map with the request. Reads return a Single that emits the parsed body once, and writes return a
 * Completable that only signals success or error.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.api

import billing.product.ProductIdPair
import com.shop.platform.component.wishlist.data.datasource.network.model.WishlistProduct
import com.shop.platform.component.wishlist.data.datasource.network.model.WishlistProductV2
import com.shop.platform.component.wishlist.data.datasource.network.model.WishlistResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WishlistApi {

    @GET("wishlist")
    fun getWishlist(@HeaderMap headers: Map<String, String>): Single<WishlistResponse>

    /**
     * The path already holds includeHiddenSizes=false, so Retrofit appends the QueryMap entries
     * after that fixed parameter.
     */
    @Suppress("MaxLineLength")
    @GET("products/by_external_ids/{appId}?includeHiddenSizes=false")
    fun getWishlistItemsByIds(
        @HeaderMap headers: Map<String, String>,
        @Path("appId") appId: Int,
        @QueryMap query: Map<String, String>
    ): Single<List<WishlistProduct>>

    /**
     * All ids travel as one query value, so callers must join several ids into a single string
     * beforehand.
     */
    @GET("products")
    fun getWishlistItemsByIdsV2(
        @HeaderMap headers: Map<String, String>,
        @Query("ids") ids: String
    ): Single<List<WishlistProductV2>>

    @DELETE("wishlist")
    fun deleteWishlist(@HeaderMap headers: Map<String, String>): Completable

    @POST("wishlist/items")
    fun addWishlistItem(@HeaderMap headers: Map<String, String>, @Body productIdPair: ProductIdPair): Completable

    /**
     * Retrofit URL-encodes listingId into the path segment.
     */
    @DELETE("wishlist/items/{listingId}")
    fun deleteWishlistItem(@HeaderMap headers: Map<String, String>, @Path("listingId") listingId: String): Completable
}
