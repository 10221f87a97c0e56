/*
 * Supplies a CategoryListAdapter of Product by returning the PlpPresenter from its provider, cast
 * to CategoryListAdapter. The presenter is first handed to
 * RecentProductsModule.provideRecentProductsAdapter, and that method's result is discarded.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.ui.list.adapter.CategoryListAdapter;
import com.obvador.app.platform.view.product.plp.PlpPresenter;
import com.obvador.app.platform.domain.product.model.Product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link CategoryListAdapter<Product>}.
 *
 */
public final class PlpPresenterFactory implements Factory<CategoryListAdapter<Product>> {

    private final RecentProductsModule module;

    private final Provider<PlpPresenter> plpPresenterProvider;

    public PlpPresenterFactory(RecentProductsModule module, Provider<PlpPresenter> plpPresenterProvider) {
        this.module = module;
        this.plpPresenterProvider = plpPresenterProvider;
    }

    public static PlpPresenterFactory create(RecentProductsModule module, Provider<PlpPresenter> plpPresenterProvider) {
        return new PlpPresenterFactory(module, plpPresenterProvider);
    }

    public static CategoryListAdapter<Product> provideRecentProductsAdapter(RecentProductsModule module, PlpPresenter plpPresenter) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideRecentProductsAdapter(plpPresenter);
        // A null presenter is passed to the module first and only then rejected with
        // NullPointerException.
        Preconditions.checkNotNull(plpPresenter, "Cannot return null from a non-@Nullable @Provides method");
        // This is a raw cast, so the Product type argument is not checked at run time and
        // mismatched element types surface only when items are read.
        return (CategoryListAdapter) plpPresenter;
    }

    @Override
    public CategoryListAdapter<Product> get() {
        // Each call fetches the presenter again from the provider.
        return provideRecentProductsAdapter(this.module, this.plpPresenterProvider.get());
    }
}
