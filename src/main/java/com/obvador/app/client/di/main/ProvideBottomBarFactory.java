/*
 * Supplies an ObserveFavouritesCount to Dagger by resolving a Context, a WishlistRepository and a
 * WishListHelper from their providers and handing them to the module's provideWishlist method. The
 * instance get path and the static provideBottomBar path share the same logic, so callers that
 * already hold the three objects can skip the providers. The result is null-checked before it is
 * returned.
 */
package com.obvador.app.client.di.main;

import android.content.Context;

import com.obvador.app.platform.countrysetup.WishListHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount;
import sdk.features.shop.wishlist.items.data.repository.WishlistRepository;

public final class ProvideBottomBarFactory implements Factory<ObserveFavouritesCount> {
    private final BottomNavigationModule module;
    private final Provider<Context> provider;
    private final Provider<WishlistRepository> wishlistRepositoryProvider;
    private final Provider<WishListHelper> configRepositoryProvider;

    public ProvideBottomBarFactory(BottomNavigationModule module, Provider<Context> provider, Provider<WishlistRepository> wishlistRepositoryProvider, Provider<WishListHelper> configRepositoryProvider) {
        this.module = module;
        this.provider = provider;
        this.wishlistRepositoryProvider = wishlistRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    /**
     * Each call resolves all three providers again, left to right, and caches nothing, so whether
     * a new object comes back depends on the providers and the module.
     */
    @Override
    public ObserveFavouritesCount get() {
        return provideBottomBar(this.module, this.provider.get(), this.wishlistRepositoryProvider.get(), this.configRepositoryProvider.get());
    }

    public static ProvideBottomBarFactory create(BottomNavigationModule module, Provider<Context> provider, Provider<WishlistRepository> wishlistRepositoryProvider, Provider<WishListHelper> configRepositoryProvider) {
        return new ProvideBottomBarFactory(module, provider, wishlistRepositoryProvider, configRepositoryProvider);
    }

    public static ObserveFavouritesCount provideBottomBar(BottomNavigationModule module, Context context, WishlistRepository wishlistRepository, WishListHelper configRepository) {
        // A null from provideWishlist becomes a NullPointerException carrying this message rather
        // than a null result.
        return Preconditions.checkNotNull(module.provideWishlist(context, wishlistRepository, configRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
