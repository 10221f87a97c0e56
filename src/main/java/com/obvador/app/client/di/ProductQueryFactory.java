/*
 * Supplies CountryConfigRepository from CountrySwitcherModule.provideCountryRepository. get
 * forwards to the static provideProductQuery.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductQueryFactory implements Factory<CountryConfigRepository> {
    private final CountrySwitcherModule module;

    public ProductQueryFactory(CountrySwitcherModule module) {
        this.module = module;
    }

    @Override
    public CountryConfigRepository get() {
        return provideProductQuery(module);
    }

    public static ProductQueryFactory create(CountrySwitcherModule module) {
        return new ProductQueryFactory(module);
    }

    public static CountryConfigRepository provideProductQuery(CountrySwitcherModule instance) {
        // Each get asks the module again and nothing is cached here. A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideCountryRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
