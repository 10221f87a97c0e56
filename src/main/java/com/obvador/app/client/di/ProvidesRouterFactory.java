/*
 * Supplies CountryPickerViewModel for address editing. Each get() takes a CountryPickerBuilder
 * from the provider and passes it to AddressEditModule.provideRouter. It returns that same builder
 * typed as the view model.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.form.CountryPickerBuilder;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesRouterFactory implements Factory<CountryPickerViewModel> {
    private final AddressEditModule module;
    private final Provider<CountryPickerBuilder> provider;

    public ProvidesRouterFactory(AddressEditModule addressEditModule, Provider<CountryPickerBuilder> provider) {
        this.module = addressEditModule;
        this.provider = provider;
    }

    public static ProvidesRouterFactory create(AddressEditModule addressEditModule, Provider<CountryPickerBuilder> provider) {
        return new ProvidesRouterFactory(addressEditModule, provider);
    }

    public static CountryPickerViewModel provideRouter(AddressEditModule addressEditModule, CountryPickerBuilder countryPickerBuilder) {
        // provideRouter's return value is dropped; what comes back is the builder argument.
        addressEditModule.provideRouter(countryPickerBuilder);
        // A null builder throws NullPointerException here with this message.
        return (CountryPickerViewModel) Preconditions.checkNotNull(countryPickerBuilder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryPickerViewModel get() {
        return provideRouter(this.module, this.provider.get());
    }
}
