/*
 * Wraps a ProductListActivityModule call and a null check in a Dagger Factory for the product list
 * screen. The static providePlpView does both, so it works with or without a factory instance;
 * get() only adds the Provider lookup in front.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.view.product.plp.DefaultSortManager;
import com.obvador.app.platform.view.product.plp.SortManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SortManager that the module's asSortManager binds to a DefaultSortManager.
 */
public final class PlpViewFactory implements Factory<SortManager> {
    private final ProductListActivityModule module;
    private final Provider<DefaultSortManager> provider;

    public PlpViewFactory(final ProductListActivityModule module, final Provider<DefaultSortManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PlpViewFactory create(final ProductListActivityModule module, final Provider<DefaultSortManager> provider) {
        return new PlpViewFactory(module, provider);
    }

    /**
     * A null from asSortManager throws NullPointerException here rather than reaching the
     * SortManager's consumers.
     */
    public static SortManager providePlpView(final ProductListActivityModule module, final DefaultSortManager sortManager) {
        return Preconditions.checkNotNull(module.asSortManager(sortManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SortManager get() {
        // The DefaultSortManager is looked up again on every call.
        return providePlpView(this.module, this.provider.get());
    }
}
