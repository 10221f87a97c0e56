/*
 * Supplies Mapper<Address.Builder, AddressBookFormState> from an AddressBookUseCase by calling
 * bindAddressBookUseCase on AddAddressActivityComponent rather than on a module. The component,
 * like the Provider, is fixed at construction, so every get() goes through the same component
 * instance.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.domain.addressbook.add.AddressBookUseCase;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemListDisplayFactory implements Factory<Mapper<Address.Builder, AddressBookFormState>> {
    private final AddAddressActivityComponent component;
    private final Provider<AddressBookUseCase> provider;

    public ItemListDisplayFactory(final AddAddressActivityComponent component, final Provider<AddressBookUseCase> provider) {
        this.component = component;
        this.provider = provider;
    }

    public static ItemListDisplayFactory create(final AddAddressActivityComponent component,
            final Provider<AddressBookUseCase> provider) {
        return new ItemListDisplayFactory(component, provider);

    }

    /**
     * Example: an AddressBookUseCase from the Provider is passed to bindAddressBookUseCase.
     * Whatever Mapper comes back is returned as is, and null throws NullPointerException with the
     * message below.
     */
    public static Mapper<Address.Builder, AddressBookFormState> provideItemListDisplay(final AddAddressActivityComponent component,
            final AddressBookUseCase addressBookUseCase) {
        return Preconditions.checkNotNull(component.bindAddressBookUseCase(addressBookUseCase), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public Mapper<Address.Builder, AddressBookFormState> get() {
        return provideItemListDisplay(this.component, this.provider.get());
    }
}
