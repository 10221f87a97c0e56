/*
 * Dagger Factory for CityValidator. get and the static provideFilter both pass through the same
 * module call and null check.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.features.addressbook.validation.CitySource;
import com.obvador.app.platform.features.addressbook.validation.CityValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CityValidator from ValidatorModule.bindRepository, given the CitySource from the
 * provider.
 */
public final class FilterBindingFactory implements Factory<CityValidator> {
    private final ValidatorModule module;

    private final Provider<CitySource> provider;

    public FilterBindingFactory(ValidatorModule module, Provider<CitySource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CityValidator get() {
        // CitySource is resolved from the provider on every get, before bindRepository runs. The
        // factory keeps no instance of its own, and a failure resolving the source surfaces first.
        return provideFilter(module, provider.get());
    }

    public static FilterBindingFactory create(ValidatorModule module, Provider<CitySource> provider) {
        return new FilterBindingFactory(module, provider);
    }

    public static CityValidator provideFilter(ValidatorModule instance,
                                              CitySource cityRepository) {
        // A null validator throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.bindRepository(cityRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
