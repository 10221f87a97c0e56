/*
 * Supplies a ProductDetailUseCase from PdpModule.provideProductDetailUseCase, with no dependencies
 * of its own and no caching.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.recentproducts.ProductDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link ProductDetailUseCase}.
 *
 */
public final class SessionFactory3 implements Factory<ProductDetailUseCase> {

    private final PdpModule module;

    public SessionFactory3(PdpModule module) {
        this.module = module;
    }

    public static SessionFactory3 create(PdpModule module) {
        return new SessionFactory3(module);
    }

    public static ProductDetailUseCase provideProductDetailUseCase(PdpModule module) {
        // A null from the module is turned into NullPointerException with this message instead of
        // being injected.
        return (ProductDetailUseCase) Preconditions.checkNotNull(module.provideProductDetailUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductDetailUseCase get() {
        return provideProductDetailUseCase(this.module);
    }
}
