/*
 * Supplies an AddressBookStateState by taking an AddressBookState from the injected provider and
 * returning that same object, cast to the target type. The module is called with it, but its
 * return value is not used.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.ui.address.state.AddressBookState;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link AddressBookStateState}.
 *
 */
public final class CartItemFactory implements Factory<AddressBookStateState> {

    private final AddressEditModule module;

    /**
     * Queried afresh on every get() call; this factory keeps no resolved instance of its own.
     */
    private final Provider<AddressBookState> addressBookStateProvider;

    public CartItemFactory(AddressEditModule module, Provider<AddressBookState> addressBookStateProvider) {
        this.module = module;
        this.addressBookStateProvider = addressBookStateProvider;
    }

    public static CartItemFactory create(AddressEditModule module, Provider<AddressBookState> addressBookStateProvider) {
        return new CartItemFactory(module, addressBookStateProvider);
    }

    public static AddressBookStateState provideAddressBookState(AddressEditModule module, AddressBookState addressBookState) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideAddressBookState(addressBookState);
        // The null check runs after the module call, so the module receives the argument even when
        // it is null. A non-null argument that is not an AddressBookStateState fails the cast
        // below with ClassCastException.
        Preconditions.checkNotNull(addressBookState, "Cannot return null from a non-@Nullable @Provides method");
        return (AddressBookStateState) addressBookState;
    }

    @Override
    public AddressBookStateState get() {
        return provideAddressBookState(this.module, this.addressBookStateProvider.get());
    }
}
