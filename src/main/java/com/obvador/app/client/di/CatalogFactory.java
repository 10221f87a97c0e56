/*
 * Supplies WishlistUseCase by delegating to ProductListActivityModule.getProductListPresenter. get
 * and the static provideCatalog share one path.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.WishlistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogFactory implements Factory<WishlistUseCase> {
    private final ProductListActivityModule module;

    public CatalogFactory(ProductListActivityModule module) {
        this.module = module;
    }

    @Override
    public WishlistUseCase get() {
        return provideCatalog(module);
    }

    public static CatalogFactory create(ProductListActivityModule module) {
        return new CatalogFactory(module);
    }

    public static WishlistUseCase provideCatalog(ProductListActivityModule instance) {
        // Nothing is cached here, so the module is asked on every get. A null result is rejected
        // with a NullPointerException.
        return Preconditions.checkNotNull(instance.getProductListPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
