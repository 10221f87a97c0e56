/*
 * Supplies HasProductOneSizeUseCase by calling PdpModule.provideRecommendationsUseCase() on every
 * get(). The value is never cached, and a null return throws NullPointerException with the message
 * given.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.recentproducts.HasProductOneSizeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesConfigFactory implements Factory<HasProductOneSizeUseCase> {
    /**
     * Fixed at construction, so every get() asks this same module.
     */
    private final PdpModule module;

    public ProvidesConfigFactory(PdpModule pdpModule) {
        this.module = pdpModule;
    }

    public static ProvidesConfigFactory create(PdpModule pdpModule) {
        return new ProvidesConfigFactory(pdpModule);
    }

    public static HasProductOneSizeUseCase provideConfig(PdpModule pdpModule) {
        return (HasProductOneSizeUseCase) Preconditions.checkNotNull(pdpModule.provideRecommendationsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HasProductOneSizeUseCase get() {
        return provideConfig(this.module);
    }
}
