package com.obvador.app.client.home.di;

import com.obvador.app.platform.domain.session.banners.HomeBannersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to provide the {@link HomeBannersUseCase}.
 */
public final class CheckoutRepositoryFactory implements Factory<HomeBannersUseCase> {

    // Module
    private final HomeModule module;

    /**
     * Constructor.
     */
    public CheckoutRepositoryFactory(HomeModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static CheckoutRepositoryFactory create(HomeModule module) {
        // A new factory is returned on every call. Instances share only the module.
        return new CheckoutRepositoryFactory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static HomeBannersUseCase provideCheckoutRepository(HomeModule module) {
        // The HomeBannersUseCase is produced by the module's provideCatalogService. No instance is
        // kept between calls.
        HomeBannersUseCase result = module.provideCatalogService();
        // Null from the module throws NullPointerException here instead of being injected.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public HomeBannersUseCase get() {
        return provideCheckoutRepository(module);
    }
}
