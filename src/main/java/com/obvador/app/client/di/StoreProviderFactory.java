/*
 * Supplies AddressNameValidator from ValidatorModule.createDefaultValidator, which takes no
 * inputs. get forwards to the static provideStore.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.features.addressbook.validation.AddressNameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreProviderFactory implements Factory<AddressNameValidator> {
    private final ValidatorModule module;

    public StoreProviderFactory(ValidatorModule module) {
        this.module = module;
    }

    @Override
    public AddressNameValidator get() {
        return provideStore(module);
    }

    public static StoreProviderFactory create(ValidatorModule module) {
        return new StoreProviderFactory(module);
    }

    public static AddressNameValidator provideStore(ValidatorModule instance) {
        // The module is called on every get with nothing cached. A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.createDefaultValidator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
