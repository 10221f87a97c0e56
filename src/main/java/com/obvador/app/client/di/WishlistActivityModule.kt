/*
 * Dagger module for the wishlist screen that supplies its list adapter.
 */
package com.obvador.app.client.di

import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity
import com.obvador.platform.core.dagger.ActivityProvider
import dagger.Module
import dagger.Provides
import shared.platform.modules.wishlist.ui.adapter.DefaultWishlistAdapter
import shared.platform.modules.wishlist.ui.adapter.WishlistAdapter

@Module
class WishlistActivityModule : ActivityProvider<MissguidedWishlistActivity>()
{
    /**
     * This provider has no scope, so each injection gets a new DefaultWishlistAdapter.
     */
    @Provides
    fun createWishlistAdapter(): WishlistAdapter =
        DefaultWishlistAdapter()
}
