package com.obvador.app.client.di;

import com.obvador.app.platform.view.product.plp.ProductCounter;
import com.obvador.app.platform.view.product.plp.SortManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ProductCounter built by the module's asSortManager from a SortManager.
 */
public final class PlpViewFactory implements Factory<ProductCounter> {
    private final ProductListActivityModule module;
    private final Provider<SortManager> provider;

    public PlpViewFactory(final ProductListActivityModule module, final Provider<SortManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PlpViewFactory create(final ProductListActivityModule module, final Provider<SortManager> provider) {
        return new PlpViewFactory(module, provider);
    }

    public static ProductCounter providePlpView(final ProductListActivityModule module, final SortManager sortManager) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.asSortManager(sortManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductCounter get() {
        // The SortManager is looked up again on every call.
        return providePlpView(this.module, this.provider.get());
    }
}
