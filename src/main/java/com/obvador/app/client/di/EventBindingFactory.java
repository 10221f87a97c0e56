/*
 * Supplies CountryPickerViewModel by resolving a CountryPickerState from its provider and passing
 * it to AddAddressModule.provideViewModel on each get.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.form.CountryPickerState;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventBindingFactory implements Factory<CountryPickerViewModel> {
    private final AddAddressModule module;

    private final Provider<CountryPickerState> provider;

    public EventBindingFactory(AddAddressModule module, Provider<CountryPickerState> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CountryPickerViewModel get() {
        // The state is fetched per call, so whether pickers share state depends on the provider's
        // scope, not on this factory.
        return provideEvent(module, provider.get());
    }

    public static EventBindingFactory create(AddAddressModule module, Provider<CountryPickerState> provider) {
        return new EventBindingFactory(module, provider);
    }

    public static CountryPickerViewModel provideEvent(AddAddressModule instance,
                                                      CountryPickerState countryPickerState) {
        // A null from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideViewModel(countryPickerState),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
