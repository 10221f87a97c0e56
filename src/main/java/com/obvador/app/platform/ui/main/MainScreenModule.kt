package com.obvador.app.platform.ui.main

import org.koin.dsl.module
import sdk.features.shop.wishlist.items.data.repository.WishlistRepository

/**
 * The main screen's parts come from its Dagger module (BottomNavigationModule); the wishlist
 * repository behind its wishlist count is resolved from Koin.
 */
val mainScreenModule = module {
    factory { WishlistRepository() }
}
