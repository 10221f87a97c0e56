package com.obvador.app.client.di;

import lib.common.platform.features.catalogue.reviews.data.service.CatalogueService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CatalogueService from the module's provideReviewsRepository, which takes no arguments.
 */
public final class CatalogueServiceFactory implements Factory<CatalogueService> {
    private final PdpModule module;

    public CatalogueServiceFactory(PdpModule module) {
        this.module = module;
    }

    public static CatalogueServiceFactory create(PdpModule module) {
        return new CatalogueServiceFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null. Nothing is cached between calls.
     */
    public static CatalogueService provideService(PdpModule module) {
        return (CatalogueService) Preconditions.checkNotNull(module.provideReviewsRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CatalogueService get() {
        return provideService(this.module);
    }
}
