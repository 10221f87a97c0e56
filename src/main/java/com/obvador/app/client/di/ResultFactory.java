/*
 * Supplies RecentProductsRepository from ProductListActivityModule.getProductListService. get
 * forwards to the static provideResult.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.repository2.RecentProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultFactory implements Factory<RecentProductsRepository> {
    private final ProductListActivityModule module;

    public ResultFactory(ProductListActivityModule module) {
        this.module = module;
    }

    @Override
    public RecentProductsRepository get() {
        return provideResult(module);
    }

    public static ResultFactory create(ProductListActivityModule module) {
        return new ResultFactory(module);
    }

    public static RecentProductsRepository provideResult(ProductListActivityModule instance) {
        // Each get calls the module again without caching. A null result throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.getProductListService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
