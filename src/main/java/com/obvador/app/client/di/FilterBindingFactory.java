package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.validation.CityRepository;
import com.obvador.app.platform.features.addressbook.validation.CityValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CityValidator from ValidatorModule.bindRepository, given the CityRepository from the
 * provider.
 */
public final class FilterBindingFactory implements Factory<CityValidator> {
    private final ValidatorModule module;

    private final Provider<CityRepository> provider;

    public FilterBindingFactory(ValidatorModule module, Provider<CityRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CityValidator get() {
        // Resolves the repository on every get(); this class keeps no instance.
        return provideFilter(module, provider.get());
    }

    public static FilterBindingFactory create(ValidatorModule module, Provider<CityRepository> provider) {
        return new FilterBindingFactory(module, provider);
    }

    public static CityValidator provideFilter(ValidatorModule instance,
                                              CityRepository cityRepository) {
        // A null validator throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.bindRepository(cityRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
