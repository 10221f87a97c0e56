/*
 * Dagger factory that defers building a CountryPickerViewModel until get() is called. At that
 * point it takes one instance from each of its three providers and passes them to the
 * AddressCountryPickerViewModel constructor.
 */
package com.obvador.app.client.presentation.addressBook.factories;

import com.obvador.app.platform.util.PickerDialogWrapper;
import com.obvador.app.platform.domain.repository.CountryRegistry;
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;

import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookInteractorFactory implements Factory<CountryPickerViewModel> {
    private final Provider<PickerDialogWrapper> sessionProvider;
    private final Provider<CountryRegistry> countryProvider;
    private final Provider<GetCurrentCountryConfig> formatterProvider;

    public AddressBookInteractorFactory(Provider<PickerDialogWrapper> sessionProvider, Provider<CountryRegistry> countryProvider, Provider<GetCurrentCountryConfig> formatterProvider) {
        this.sessionProvider = sessionProvider;
        this.countryProvider = countryProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Static entry point equivalent to the constructor. The providers are only stored here, so no
     * dependency is resolved before get().
     */
    public static AddressBookInteractorFactory create(Provider<PickerDialogWrapper> sessionProvider, Provider<CountryRegistry> countryProvider, Provider<GetCurrentCountryConfig> formatterProvider) {
        return new AddressBookInteractorFactory(sessionProvider, countryProvider, formatterProvider);
    }

    @Override
    public CountryPickerViewModel get() {
        // Every call resolves all three providers again and builds a new view model. Whether the
        // arguments are shared instances depends on how each provider is scoped.
        return new AddressCountryPickerViewModel(sessionProvider.get(), countryProvider.get(), formatterProvider.get());
    }
}
