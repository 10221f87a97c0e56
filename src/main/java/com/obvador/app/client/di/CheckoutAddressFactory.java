/*
 * Dagger Factory whose get resolves the concrete BagCarouselViewModelImpl from its provider and
 * returns it under the BagCarouselViewModel interface. Whether instances are shared follows the
 * scope of that provider.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.BagCarouselViewModelImpl;
import com.obvador.app.client.view.checkout.BagCarouselViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BagCarouselViewModel by passing the resolved BagCarouselViewModelImpl through
 * CheckoutModule.bagCarouselViewModel, which returns it unchanged.
 */
public final class CheckoutAddressFactory implements Factory<BagCarouselViewModel> {
    private final CheckoutModule module;

    private final Provider<BagCarouselViewModelImpl> bagCarouselSourceProvider;

    public CheckoutAddressFactory(CheckoutModule module, Provider<BagCarouselViewModelImpl> bagCarouselSourceProvider) {
        this.module = module;
        this.bagCarouselSourceProvider = bagCarouselSourceProvider;
    }

    @Override
    public BagCarouselViewModel get() {
        // The provider is called at get time, not in the constructor, so the view model is not
        // built until it is first requested.
        return provideCheckoutAddress(module, bagCarouselSourceProvider.get());
    }

    public static BagCarouselViewModel provideCheckoutAddress(CheckoutModule instance, BagCarouselViewModelImpl bagCarouselSource) {
        // A null from the module becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.bagCarouselViewModel(bagCarouselSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
