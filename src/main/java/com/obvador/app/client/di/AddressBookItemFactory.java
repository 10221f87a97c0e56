/*
 * Exposes a CustomAddressViewModel as the AddressBookViewModel binding through
 * AddressBookModule.adaptItem. The module and Provider are stored once, and get() resolves and
 * converts on every call.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.presentation.addressBook.CustomAddressViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookItemFactory implements Factory<AddressBookViewModel> {
    private final AddressBookModule module;
    private final Provider<CustomAddressViewModel> provider;

    public AddressBookItemFactory(final AddressBookModule module, final Provider<CustomAddressViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressBookItemFactory create(final AddressBookModule module, final Provider<CustomAddressViewModel> provider) {
        return new AddressBookItemFactory(module, provider);

    }

    /**
     * Example: if the Provider yields null, adaptItem as shown hands null back and checkNotNull
     * throws NullPointerException. Any non-null CustomAddressViewModel comes back as the same
     * object.
     */
    public static AddressBookViewModel provideAddressBookItem(final AddressBookModule module, final CustomAddressViewModel customAddressViewModel) {
        return Preconditions.checkNotNull(module.adaptItem(customAddressViewModel), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public AddressBookViewModel get() {
        return provideAddressBookItem(this.module, this.provider.get());
    }
}
