package com.shop.platform.component.wishlist.data.datasource.network.model

import billing.product.ProductIdPair

/**
 * The wish list as GET wishlist answers it: the platform and client ids of each wished product.
 */
data class WishlistResponse(
    val items: List<ProductIdPair>
)
