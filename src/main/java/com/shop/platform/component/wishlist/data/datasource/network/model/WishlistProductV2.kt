package com.shop.platform.component.wishlist.data.datasource.network.model

/**
 * A wished product as GET products?ids= answers it.
 */
data class WishlistProductV2(
    val id: String,
    val title: String,
    val price: Double,
    val specialPrice: Double?
)
