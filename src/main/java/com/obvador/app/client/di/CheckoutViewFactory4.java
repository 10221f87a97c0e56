/*
 * Holds one static helper that passes a CheckoutViewModel through CheckoutModule's
 * checkoutViewModel and returns it as a CheckoutViewModelContract, throwing a NullPointerException
 * if the module returns null.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.CheckoutViewModel;
import com.obvador.app.client.view.checkout.CheckoutViewModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewFactory4 {
    public static CheckoutViewModelContract provideCheckoutView(CheckoutModule module, CheckoutViewModel viewModel) {
        return (CheckoutViewModelContract) Preconditions.checkNotNull(module.checkoutViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
