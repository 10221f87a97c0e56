/*
 * Supplies a CountryConfigRepository for Dagger by calling getSelectCountryViewModel on the
 * CountrySwitcherSelectCountryModule each time get runs; no other dependency is needed.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<CountryConfigRepository> {
    private final CountrySwitcherSelectCountryModule module;

    public ConfigFactory(final CountrySwitcherSelectCountryModule module) {
        this.module = module;
    }

    public static ConfigFactory create(final CountrySwitcherSelectCountryModule module) {
        return new ConfigFactory(module);
    }

    public static CountryConfigRepository provideConfig(CountrySwitcherSelectCountryModule module) {
        // The module is asked again on every call, so whether callers share one repository depends
        // on the module. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.getSelectCountryViewModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryConfigRepository get() {
        return provideConfig(module);
    }
}
