/*
 * Supplies the SearchRepository returned by CountrySwitcherModule.provideCountrySettings through
 * Dagger's Factory interface. get delegates to the static provideAccountService, which calls the
 * module again on each request and rejects a null result.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.repository2.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountServiceFactory implements Factory<SearchRepository> {
    private final CountrySwitcherModule module;

    public AccountServiceFactory(final CountrySwitcherModule module) {
        this.module = module;
    }

    public static AccountServiceFactory create(final CountrySwitcherModule module) {
        return new AccountServiceFactory(module);
    }

    public static SearchRepository provideAccountService(final CountrySwitcherModule module) {
        // A null from the module turns into a NullPointerException here rather than reaching the
        // injection site.
        return Preconditions.checkNotNull(module.provideCountrySettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchRepository get() {
        return provideAccountService(module);
    }
}
