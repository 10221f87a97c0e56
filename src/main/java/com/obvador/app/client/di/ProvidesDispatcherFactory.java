/*
 * Supplies the mapper from Address.Builder to AddressBookFormState used in address editing. Each
 * get() takes an AddressBookMapper from the provider and passes it to
 * AddressEditModule.provideDispatcher. It returns that same mapper once it is known to be
 * non-null. The module and provider are fixed at construction and nothing else is kept.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.feature.address.mapper.AddressBookMapper;
import com.obvador.app.platform.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesDispatcherFactory implements Factory<Mapper<Address.Builder, AddressBookFormState>> {
    private final AddressEditModule module;
    private final Provider<AddressBookMapper> provider;

    public ProvidesDispatcherFactory(AddressEditModule addressEditModule, Provider<AddressBookMapper> provider) {
        this.module = addressEditModule;
        this.provider = provider;
    }

    public static ProvidesDispatcherFactory create(AddressEditModule addressEditModule, Provider<AddressBookMapper> provider) {
        return new ProvidesDispatcherFactory(addressEditModule, provider);
    }

    public static Mapper<Address.Builder, AddressBookFormState> provideDispatcher(AddressEditModule addressEditModule, AddressBookMapper addressBookMapper) {
        // Whatever provideDispatcher returns is dropped; the consumer receives the provider's
        // mapper object.
        addressEditModule.provideDispatcher(addressBookMapper);
        // Cast to raw Mapper, so the Address.Builder and AddressBookFormState type arguments are
        // not verified at run time; a null mapper throws NullPointerException with this message.
        return (Mapper) Preconditions.checkNotNull(addressBookMapper, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<Address.Builder, AddressBookFormState> get() {
        return provideDispatcher(this.module, this.provider.get());
    }
}
