package com.obvador.app.client.di.factory;

import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel;
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModelImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddressSelectionViewModel as the AddressSelectionViewModel2 taken from its provider. No
 * instance is kept between calls.
 */
public final class AddressListFactory implements Factory<AddressSelectionViewModel> {
    private final KlarnaAddressModule checkoutModule;

    private final Provider<AddressSelectionViewModelImpl> addressesViewModelProvider;

    public AddressListFactory(KlarnaAddressModule checkoutModule,
            Provider<AddressSelectionViewModelImpl> addressesViewModelProvider) {
        this.checkoutModule = checkoutModule;
        this.addressesViewModelProvider = addressesViewModelProvider;
    }

    public static AddressListFactory create(KlarnaAddressModule checkoutModule,
            Provider<AddressSelectionViewModelImpl> addressesViewModelProvider) {
        return new AddressListFactory(checkoutModule, addressesViewModelProvider);
    }

    public static AddressSelectionViewModel provideAddressListScreen(
            KlarnaAddressModule instance, AddressSelectionViewModelImpl addressesViewModel) {
        // The module call only binds the implementation; the given instance is returned.
        instance.provideKlarnaAddressViewModel(addressesViewModel);
        // The module call runs first and its result is discarded. A null view model then fails
        // here with NullPointerException instead of being returned.
        Preconditions.checkNotNull(addressesViewModel, "Cannot return null from a"
                + " non-@Nullable @Provides method");
        return (AddressSelectionViewModel) addressesViewModel;
    }

    @Override
    public AddressSelectionViewModel get() {
        // Every call does a fresh provider lookup.
        return provideAddressListScreen(checkoutModule, addressesViewModelProvider.get());
    }
}
