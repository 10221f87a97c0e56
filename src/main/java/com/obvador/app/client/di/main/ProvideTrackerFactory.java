/*
 * Provides a WishlistFragmentFactory by calling the module's provideTimeProvider. get forwards to
 * the static provideTracker and needs no other dependencies.
 */
package com.obvador.app.client.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory;

public final class ProvideTrackerFactory implements Factory<WishlistFragmentFactory> {
    private final BottomNavigationModule module;

    public ProvideTrackerFactory(BottomNavigationModule module) {
        this.module = module;
    }

    @Override
    public WishlistFragmentFactory get() {
        return provideTracker(this.module);
    }

    public static ProvideTrackerFactory create(BottomNavigationModule module) {
        return new ProvideTrackerFactory(module);
    }

    public static WishlistFragmentFactory provideTracker(BottomNavigationModule module) {
        // Each call asks the module again; a null from provideTimeProvider throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
