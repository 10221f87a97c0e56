package com.shop.platform.component.wishlist.data.datasource.network.model

/**
 * A wished product as GET products/by_external_ids answers it.
 */
data class WishlistProduct(
    val id: String,
    val externalId: String?,
    val title: String
)
