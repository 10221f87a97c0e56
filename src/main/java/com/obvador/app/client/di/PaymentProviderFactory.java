/*
 * Supplies AddToBagViewModel by fetching an AddToBagViewModelFactory from its provider and handing
 * it to PdpModule.provideAddToBagViewModel on each get.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.bag.add.AddToBagViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shared.modules.feature.bag.addtobag.factory.AddToBagViewModelFactory;

public final class PaymentProviderFactory implements Factory<AddToBagViewModel> {
    private final PdpModule module;

    private final Provider<AddToBagViewModelFactory> provider;

    public PaymentProviderFactory(PdpModule module, Provider<AddToBagViewModelFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AddToBagViewModel get() {
        // This class caches nothing, so whether each get receives a new AddToBagViewModelFactory
        // depends on the provider's scope.
        return providePayment(module, provider.get());
    }

    public static PaymentProviderFactory create(PdpModule module, Provider<AddToBagViewModelFactory> provider) {
        return new PaymentProviderFactory(module, provider);
    }

    public static AddToBagViewModel providePayment(PdpModule instance, AddToBagViewModelFactory controller) {
        // A null view model fails here with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideAddToBagViewModel(controller),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
