/*
 * Supplies a FilterSortingInteractor from ProductListActivityModule.getFilterSortingInteractor and
 * asks the module again on each call.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.common.filter.sorting.FilterSortingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link FilterSortingInteractor}.
 *
 */
public final class TokenFactory implements Factory<FilterSortingInteractor> {

    private final ProductListActivityModule module;

    public TokenFactory(ProductListActivityModule module) {
        this.module = module;
    }

    public static TokenFactory create(ProductListActivityModule module) {
        return new TokenFactory(module);
    }

    public static FilterSortingInteractor getFilterSortingInteractor(ProductListActivityModule module) {
        // A null interactor from the module becomes a NullPointerException carrying this message,
        // so a null value is never injected.
        return (FilterSortingInteractor) Preconditions.checkNotNull(module.getFilterSortingInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FilterSortingInteractor get() {
        return getFilterSortingInteractor(this.module);
    }
}
