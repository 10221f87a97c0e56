/*
 * Supplies AddressSelectionLoader objects built from an AddressSelectionModel and an
 * AddressRepository, each obtained through a provider when get() runs.
 */
package com.obvador.app.client.checkout.flow.address;

import com.obvador.app.client.service.AddressRepository;

import javax.inject.Provider;

public final class SearchFactory implements dagger.internal.Factory<AddressSelectionLoader> {
    private final Provider<AddressSelectionModel> model;
    private final Provider<AddressRepository> repository;

    /**
     * Stores the providers only; neither the model nor the repository is created here.
     */
    public SearchFactory(Provider<AddressSelectionModel> provider, Provider<AddressRepository> provider2) {
        this.model = provider;
        this.repository = provider2;
    }

    public static SearchFactory create(Provider<AddressSelectionModel> provider, Provider<AddressRepository> provider2) {
        return new SearchFactory(provider, provider2);
    }

    @Override
    public AddressSelectionLoader get() {
        // Resolves the model first, then the repository, and builds a new loader on each call.
        return new AddressSelectionLoader(this.model.get(), this.repository.get());
    }
}
