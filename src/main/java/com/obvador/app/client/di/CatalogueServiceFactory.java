/*
 * Supplies a ReviewsRepository by delegating to PdpModule's provideReviewsRepository, which get()
 * calls afresh on every request with no caching in this factory.
 */
package com.obvador.app.client.di;

import shared.modules.feature.data.reviews.source.remote.repository.ReviewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogueServiceFactory implements Factory<ReviewsRepository> {
    private final PdpModule module;

    public CatalogueServiceFactory(PdpModule module) {
        this.module = module;
    }

    public static CatalogueServiceFactory create(PdpModule module) {
        return new CatalogueServiceFactory(module);
    }

    public static ReviewsRepository provideService(PdpModule module) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null, so a null never reaches an injection site.
        return (ReviewsRepository) Preconditions.checkNotNull(module.provideReviewsRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReviewsRepository get() {
        return provideService(this.module);
    }
}
