/*
 * Exposes a PlatformFeatureImpl as the PlatformFeature interface through AddressEditModule's
 * bindFeature. get() resolves the implementation from PlatformFeatureImplProvider and forwards it,
 * so every request repeats both steps and nothing is held beyond the module and the provider.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.domain.PlatformFeature;
import com.obvador.app.platform.feature.address.domain.PlatformFeatureImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformFeatureFactory implements Factory<PlatformFeature> {
    private final AddressEditModule module;
    private final Provider<PlatformFeatureImpl> PlatformFeatureImplProvider;

    public PlatformFeatureFactory(AddressEditModule module, Provider<PlatformFeatureImpl> PlatformFeatureImplProvider) {
        this.module = module;
        this.PlatformFeatureImplProvider = PlatformFeatureImplProvider;
    }

    public static PlatformFeatureFactory create(AddressEditModule module, Provider<PlatformFeatureImpl> PlatformFeatureImplProvider) {
        return new PlatformFeatureFactory(module, PlatformFeatureImplProvider);
    }

    /**
     * Static form for callers that already have the implementation; a null result from bindFeature
     * makes checkNotNull throw with the standard message.
     */
    public static PlatformFeature provideFeature(AddressEditModule module, PlatformFeatureImpl feature) {
        return (PlatformFeature) Preconditions.checkNotNull(module.bindFeature(feature), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlatformFeature get() {
        return provideFeature(this.module, this.PlatformFeatureImplProvider.get());
    }
}
