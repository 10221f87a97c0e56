/*
 * Supplies DeliveryOptionSelectionUseCase objects, each built from a NativeCheckoutViewModel and
 * an AddressRepository obtained through providers. The view model type is the one
 * HomeModuleFactory constructs.
 */
package com.obvador.app.client.checkout.deliveryselection;

import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel;
import com.obvador.app.client.service.AddressRepository;

import javax.inject.Provider;

public final class ProfileFactory implements dagger.internal.Factory<DeliveryOptionSelectionUseCase> {
    private final Provider<NativeCheckoutViewModel> viewModel;
    private final Provider<AddressRepository> repository;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public ProfileFactory(Provider<NativeCheckoutViewModel> provider, Provider<AddressRepository> provider2) {
        this.viewModel = provider;
        this.repository = provider2;
    }

    public static ProfileFactory create(Provider<NativeCheckoutViewModel> provider, Provider<AddressRepository> provider2) {
        return new ProfileFactory(provider, provider2);
    }

    @Override
    public DeliveryOptionSelectionUseCase get() {
        // Calls the view-model provider before the repository provider, since Java evaluates
        // arguments left to right, and builds a new use case on every call.
        return new DeliveryOptionSelectionUseCase(this.viewModel.get(), this.repository.get());
    }
}
