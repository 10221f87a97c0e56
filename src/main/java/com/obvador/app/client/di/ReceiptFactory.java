/*
 * Supplies a FilterView by returning the FilterState obtained from its provider, cast to
 * FilterView. RecentProductsModule.provideRecentProductsViewModelFactory is called with that
 * state, and its return value is dropped.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.product.promotion.factory.FilterState;
import com.obvador.app.platform.feature.product.promotion.factory.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link FilterView}.
 *
 */
public final class ReceiptFactory implements Factory<FilterView> {

    private final RecentProductsModule module;

    /**
     * Queried once per get() call.
     */
    private final Provider<FilterState> filterStateProvider;

    public ReceiptFactory(RecentProductsModule module, Provider<FilterState> filterStateProvider) {
        this.module = module;
        this.filterStateProvider = filterStateProvider;
    }

    public static ReceiptFactory create(RecentProductsModule module, Provider<FilterState> filterStateProvider) {
        return new ReceiptFactory(module, filterStateProvider);
    }

    public static FilterView provideRecentProductsViewModelFactory(RecentProductsModule module, FilterState filterState) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideRecentProductsViewModelFactory(filterState);
        // This runs after the module call, so a null state still reaches the module before
        // NullPointerException is thrown.
        Preconditions.checkNotNull(filterState, "Cannot return null from a non-@Nullable @Provides method");
        // A FilterState that does not also implement FilterView makes this cast fail with
        // ClassCastException.
        return (FilterView) filterState;
    }

    @Override
    public FilterView get() {
        return provideRecentProductsViewModelFactory(this.module, this.filterStateProvider.get());
    }
}
