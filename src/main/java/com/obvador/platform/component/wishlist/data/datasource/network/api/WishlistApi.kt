package com.obvador.platform.component.wishlist.data.datasource.network.api

import com.shop.platform.component.wishlist.data.datasource.network.model.ProductIdPair
import com.shop.platform.component.wishlist.data.datasource.network.model.WishlistProduct
import com.shop.platform.component.wishlist.data.datasource.network.model.WishlistProductV2
import com.shop.platform.component.wishlist.data.datasource.network.model.WishlistResponse
import j.a.b
import j.a.u
import q.b0.a
import q.b0.e_2
import q.b0.i_2
import q.b0.m_2
import q.b0.q_2
import q.b0.r
import q.b0.s

/**
 * Every call takes a headers map as its first argument, so callers must build it for each request.
 */
interface WishlistApi {

    @e_2("wishlist")
    fun getWishlist(@i_2 headers: Map<String, String>): u<WishlistResponse>

    @Suppress("MaxLineLength")
    @e_2("products/by_external_ids/{appId}?includeHiddenSizes=false")
    fun getWishlistItemsByIds(
        @i_2 headers: Map<String, String>,
        @q_2("appId") appId: Int,
        @s query: Map<String, String>
    ): u<List<WishlistProduct>>

    /**
     * Unlike getWishlistItemsByIds, the ids arrive as one String, so callers combine them before
     * the call.
     */
    @e_2("products")
    fun getWishlistItemsByIdsV2(
        @i_2 headers: Map<String, String>,
        @r("ids") ids: String
    ): u<List<WishlistProductV2>>

    @q.b0.b("wishlist")
    fun deleteWishlist(@i_2 headers: Map<String, String>): b

    @m_2("wishlist/items")
    fun addWishlistItem(@i_2 headers: Map<String, String>, @a productIdPair: ProductIdPair): b

    /**
     * An item is removed by its listingId String, while addWishlistItem takes a ProductIdPair.
     */
    @q.b0.b("wishlist/items/{listingId}")
    fun deleteWishlistItem(@i_2 headers: Map<String, String>, @q_2("listingId") listingId: String): b
}
