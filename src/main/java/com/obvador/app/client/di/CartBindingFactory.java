/*
 * Turns a CountrySource into a CountryValidator through ValidatorModule. The source is resolved
 * from its provider at each get, so this factory keeps no source of its own.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.features.addressbook.validation.CountrySource;
import com.obvador.app.platform.features.addressbook.validation.CountryValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CountryValidator from ValidatorModule.bindFormatter, given the CountrySource from
 * the provider.
 */
public final class CartBindingFactory implements Factory<CountryValidator> {
    private final ValidatorModule module;

    private final Provider<CountrySource> provider;

    public CartBindingFactory(ValidatorModule module, Provider<CountrySource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CountryValidator get() {
        // The provider is called before the module method, so a failure resolving CountrySource is
        // raised before bindFormatter runs.
        return provideCartBinding(module, provider.get());
    }

    public static CartBindingFactory create(ValidatorModule module, Provider<CountrySource> provider) {
        return new CartBindingFactory(module, provider);
    }

    public static CountryValidator provideCartBinding(ValidatorModule instance,
                                                      CountrySource countryFormatter) {
        // A null validator from bindFormatter becomes a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(instance.bindFormatter(countryFormatter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
