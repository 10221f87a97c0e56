/*
 * Publishes the AddressBookDataProvider returned by
 * AddressBookActivityModule.provideRemoteClient(), with no Provider inputs of its own. Each get()
 * calls the module again, so any reuse is up to that method. A null return throws
 * NullPointerException.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.data.repository.AddressBookDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutServiceFactory implements Factory<AddressBookDataProvider> {
    private final AddressBookActivityModule module;

    public CheckoutServiceFactory(final AddressBookActivityModule module) {
        this.module = module;
    }

    public static CheckoutServiceFactory create(final AddressBookActivityModule module) {
        return new CheckoutServiceFactory(module);
    }

    public static AddressBookDataProvider provideCheckoutService(final AddressBookActivityModule module) {
        return Preconditions.checkNotNull(module.provideRemoteClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressBookDataProvider get() {
        return provideCheckoutService(this.module);
    }
}
