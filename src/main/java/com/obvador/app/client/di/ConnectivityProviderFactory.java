/*
 * Supplies CartDataSource from ProductListActivityModule.getProductListInteractor. The instance
 * method get and the static provideConnectivity share one path.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.source.CartDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityProviderFactory implements Factory<CartDataSource> {
    private final ProductListActivityModule module;

    public ConnectivityProviderFactory(ProductListActivityModule module) {
        this.module = module;
    }

    @Override
    public CartDataSource get() {
        return provideConnectivity(module);
    }

    public static ConnectivityProviderFactory create(ProductListActivityModule module) {
        return new ConnectivityProviderFactory(module);
    }

    public static CartDataSource provideConnectivity(ProductListActivityModule instance) {
        // The module is asked on every get and nothing is cached. A null result is rejected with a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.getProductListInteractor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
