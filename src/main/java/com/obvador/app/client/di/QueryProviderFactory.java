/*
 * Supplies CountryRegistry from AddAddressModule.provideAddressBookRepository. get forwards to the
 * static provideQuery.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.CountryRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryProviderFactory implements Factory<CountryRegistry> {
    private final AddAddressModule module;

    public QueryProviderFactory(AddAddressModule module) {
        this.module = module;
    }

    @Override
    public CountryRegistry get() {
        return provideQuery(module);
    }

    public static QueryProviderFactory create(AddAddressModule module) {
        return new QueryProviderFactory(module);
    }

    public static CountryRegistry provideQuery(AddAddressModule instance) {
        // Nothing is cached here, so each get calls the module again. A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideAddressBookRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
