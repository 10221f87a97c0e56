/*
 * Holds a static helper that feeds an AddressBookMapper to AddCheckoutAddressActivityModule's
 * provideBasketGateway and returns the result as a Mapper from Address.Builder to
 * AddressBookFormState.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.mapping.Mapper;
import com.obvador.app.platform.feature.address.mapper.AddressBookMapper;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.domain.address.model.Address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PricesBinderFactory implements Factory<Mapper<Address.Builder, AddressBookFormState>> {
    public static Mapper<Address.Builder, AddressBookFormState> providePricesBinder(AddCheckoutAddressActivityModule module, AddressBookMapper mapper) {
        // The raw Mapper cast does not verify type arguments at runtime; only nullness is checked
        // here.
        return (Mapper) Preconditions.checkNotNull(module.provideBasketGateway(mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
