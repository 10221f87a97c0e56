/*
 * Supplies GetProductUseCase from PdpModule.provideProductUseCase. get simply forwards to the
 * static provideDiscount.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.recentproducts.GetProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountFactory implements Factory<GetProductUseCase> {
    private final PdpModule module;

    public DiscountFactory(PdpModule module) {
        this.module = module;
    }

    @Override
    public GetProductUseCase get() {
        return provideDiscount(module);
    }

    public static DiscountFactory create(PdpModule module) {
        return new DiscountFactory(module);
    }

    public static GetProductUseCase provideDiscount(PdpModule instance) {
        // No caching happens here: each get calls the module again. A null result fails with a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideProductUseCase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
