/*
 * Supplies CountryRegistry from AddressEditModule.addressQuery(), asked again on every get() with
 * nothing cached. A null result is rejected with NullPointerException and the message given.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.CountryRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesServiceFactory implements Factory<CountryRegistry> {
    private final AddressEditModule module;

    public ProvidesServiceFactory(AddressEditModule addressEditModule) {
        this.module = addressEditModule;
    }

    public static ProvidesServiceFactory create(AddressEditModule addressEditModule) {
        return new ProvidesServiceFactory(addressEditModule);
    }

    /**
     * The only input is the module, so create and the constructor take nothing else.
     */
    public static CountryRegistry provideService(AddressEditModule addressEditModule) {
        return (CountryRegistry) Preconditions.checkNotNull(addressEditModule.addressQuery(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryRegistry get() {
        return provideService(this.module);
    }
}
