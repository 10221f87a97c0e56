/*
 * Adapts AddressEditModule's repository lookup to Dagger's Factory interface. Each get delegates
 * to the static provideAddressController, so both paths share the same null check.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.AccountRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AccountRepository2 from AddressEditModule.addressController, which passes
 * AccountRepository2.class to KoinJavaComponent.get on each call.
 */
public final class AddressControllerFactory implements Factory<AccountRepository2> {
    private final AddressEditModule module;

    public AddressControllerFactory(AddressEditModule module) {
        this.module = module;
    }

    @Override
    public AccountRepository2 get() {
        return provideAddressController(module);
    }

    public static AddressControllerFactory create(AddressEditModule module) {
        return new AddressControllerFactory(module);
    }

    public static AccountRepository2 provideAddressController(AddressEditModule instance) {
        // A null from the module surfaces here as a NullPointerException carrying the message
        // below, not later where the repository is used.
        return Preconditions.checkNotNull(instance.addressController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
