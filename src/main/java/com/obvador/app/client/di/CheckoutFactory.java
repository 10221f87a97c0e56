/*
 * Holds one static helper that hands a BagCarouselViewModelImpl to the module's bindCheckoutView,
 * rejects null and returns the same object as the BagCarouselViewModel.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.BagCarouselViewModel;
import com.obvador.app.client.view.checkout.BagCarouselViewModelImpl;

import dagger.internal.Preconditions;

public final class CheckoutFactory {

    public static BagCarouselViewModel provideCheckoutFactory(CheckoutConfirmationModule module, BagCarouselViewModelImpl factory) {
        module.bindCheckoutView(factory);
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
