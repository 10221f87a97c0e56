package com.obvador.app.client.home.di;

import com.obvador.app.client.factory.recommendations.HomeBannersLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to provide the {@link CheckoutStore}.
 */
public final class CheckoutStoreFactory implements Factory<HomeBannersLoader> {

    // Module
    private final HomeModule module;

    /**
     * Constructor.
     */
    public CheckoutStoreFactory(HomeModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static CheckoutStoreFactory create(HomeModule module) {
        return new CheckoutStoreFactory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static HomeBannersLoader provideCheckoutStore(HomeModule module) {
        // The CheckoutStore is produced by the module's provideCatalogRepository on every call.
        // Nothing is cached here.
        HomeBannersLoader result = module.provideCatalogRepository();
        // A null store throws NullPointerException here, carrying the message below.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public HomeBannersLoader get() {
        // The static provider method is reused, so both paths apply the same null check.
        return provideCheckoutStore(module);
    }
}
