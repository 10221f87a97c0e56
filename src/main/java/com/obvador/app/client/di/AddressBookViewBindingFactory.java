/*
 * Supplies an AddAddressMapper for Dagger by taking an AddAddressForm from its provider and
 * returning it as the mapper. The module's bindAddressBookView is called with the form on each
 * get. Since that method returns its argument, the discarded result is the same form.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.addressbook.form.AddAddressForm;
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory Dagger2 to bind class {@link AddAddressMapper}.
 */
public final class AddressBookViewBindingFactory implements Factory<AddAddressMapper> {
    private final AddAddressActivityComponent module;
    private final Provider<AddAddressForm> viewProvider;

    public AddressBookViewBindingFactory(
            final AddAddressActivityComponent module,
            final Provider<AddAddressForm> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static AddressBookViewBindingFactory create(final AddAddressActivityComponent module,
                                                       final Provider<AddAddressForm> viewProvider) {
        return new AddressBookViewBindingFactory(module, viewProvider);
    }

    /**
     * Returns the very form it receives, so the mapper injected is the form instance the provider
     * produced.
     */
    public static AddAddressMapper bindAddressBookView(
            final AddAddressActivityComponent module,
            final AddAddressForm view) {
        module.bindAddressBookView(view);
        // A null form from the provider becomes a NullPointerException here.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public AddAddressMapper get() {
        return bindAddressBookView(module, viewProvider.get());
    }
}
