package com.obvador.app.platform.domain.repository

/**
 * Use case type that [sdk.features.shop.wishlist.items.data.repository.WishlistRepository] is exposed as.
 */
interface WishlistUseCase
