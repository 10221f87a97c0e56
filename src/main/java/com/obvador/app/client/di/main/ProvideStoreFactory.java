/*
 * Provides the WishlistRepository returned by the module's getWishlistRepository. get and the
 * static provideStore take only the module and share one code path.
 */
package com.obvador.app.client.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sdk.features.shop.wishlist.items.data.repository.WishlistRepository;

public final class ProvideStoreFactory implements Factory<WishlistRepository> {
    private final BottomNavigationModule module;

    public ProvideStoreFactory(BottomNavigationModule module) {
        this.module = module;
    }

    @Override
    public WishlistRepository get() {
        return provideStore(this.module);
    }

    public static ProvideStoreFactory create(BottomNavigationModule module) {
        return new ProvideStoreFactory(module);
    }

    public static WishlistRepository provideStore(BottomNavigationModule module) {
        // Whatever getWishlistRepository returns on each call is passed on; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getWishlistRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
