/*
 * Supplies CheckoutAddressUpdater objects built around an AddressRepository from a provider;
 * HomeModuleFactory takes this updater type as its fourth dependency.
 */
package com.obvador.app.client.checkout.flow;

import com.obvador.app.client.service.AddressRepository;

import javax.inject.Provider;

public final class ItemFactory implements dagger.internal.Factory<CheckoutAddressUpdater> {
    private final Provider<AddressRepository> repository;

    public ItemFactory(Provider<AddressRepository> provider) {
        this.repository = provider;
    }

    public static ItemFactory create(Provider<AddressRepository> provider) {
        return new ItemFactory(provider);
    }

    @Override
    public CheckoutAddressUpdater get() {
        // Resolves the repository per call and returns a new updater every time.
        return new CheckoutAddressUpdater(this.repository.get());
    }
}
