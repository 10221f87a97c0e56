/*
 * Exposes PdpModule.provideVideoPlayCatalogueTracker as a Dagger Factory of
 * VideoPlayCatalogueTracker, with no dependency besides the module.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.analytics.tracking.catalogue.VideoPlayCatalogueTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartServiceFactory implements Factory<VideoPlayCatalogueTracker> {
    private final PdpModule module;

    public CartServiceFactory(PdpModule module) {
        this.module = module;
    }

    @Override
    public VideoPlayCatalogueTracker get() {
        return provideCartService(module);
    }

    public static CartServiceFactory create(PdpModule module) {
        return new CartServiceFactory(module);
    }

    public static VideoPlayCatalogueTracker provideCartService(PdpModule instance) {
        // Each call asks the module again and nothing is cached. A null result fails here with a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideVideoPlayCatalogueTracker(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
