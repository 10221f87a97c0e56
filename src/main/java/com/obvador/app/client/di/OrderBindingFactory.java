/*
 * Supplies AddressBookStateState by resolving an AddressBookStore from its provider and passing it
 * to AddAddressModule.provideBagView on each get.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.form.AddressBookStateState;
import com.obvador.app.platform.feature.address.form.AddressBookStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderBindingFactory implements Factory<AddressBookStateState> {
    private final AddAddressModule module;

    private final Provider<AddressBookStore> provider;

    public OrderBindingFactory(AddAddressModule module, Provider<AddressBookStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AddressBookStateState get() {
        // The store is fetched per call, so any sharing of store instances comes from the
        // provider's scope.
        return provideOrder(module, provider.get());
    }

    public static OrderBindingFactory create(AddAddressModule module, Provider<AddressBookStore> provider) {
        return new OrderBindingFactory(module, provider);
    }

    public static AddressBookStateState provideOrder(AddAddressModule instance,
                                                     AddressBookStore addressBookStore) {
        // A null from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideBagView(addressBookStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
