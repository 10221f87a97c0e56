/*
 * Dagger factory that creates a CustomAddressViewModel from a provider for the address-book base
 * view model and a provider for an Address. Both providers are resolved only when get() is called.
 */
package com.obvador.app.client.presentation.addressBook;

import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookBaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookPresenterFactory implements Factory<CustomAddressViewModel> {
    private final Provider<AddressBookBaseViewModel> interactorProvider;
    private final Provider<Address> analyticsProvider;

    public AddressBookPresenterFactory(Provider<AddressBookBaseViewModel> interactorProvider, Provider<Address> analyticsProvider) {
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AddressBookPresenterFactory create(Provider<AddressBookBaseViewModel> interactorProvider, Provider<Address> analyticsProvider) {
        return new AddressBookPresenterFactory(interactorProvider, analyticsProvider);
    }

    @Override
    public CustomAddressViewModel get() {
        // Passes the base view model first and the Address second, and constructs a new view model
        // on every call.
        return new CustomAddressViewModel(interactorProvider.get(), analyticsProvider.get());
    }
}
