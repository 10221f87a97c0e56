/*
 * Supplies DeliveryOptionUpdater objects built on an AddressRepository, the type HomeModuleFactory
 * takes as its third dependency.
 */
package com.obvador.app.client.checkout.flow;

import com.obvador.app.client.service.AddressRepository;

import javax.inject.Provider;

public final class ListFactory implements dagger.internal.Factory<DeliveryOptionUpdater> {
    private final Provider<AddressRepository> repository;

    public ListFactory(Provider<AddressRepository> provider) {
        this.repository = provider;
    }

    public static ListFactory create(Provider<AddressRepository> provider) {
        return new ListFactory(provider);
    }

    @Override
    public DeliveryOptionUpdater get() {
        // Each call resolves the repository provider afresh and constructs a separate updater.
        return new DeliveryOptionUpdater(this.repository.get());
    }
}
