/*
 * Returns the given PaymentMethodSelectionViewModel itself as a PaymentMethodViewModel through one
 * static helper. It calls the module's provideMethodPresenter first and drops what that returns.
 */
package com.obvador.app.client.di.paymentmethod;

import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionViewModel;
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodViewModel;

import dagger.internal.Preconditions;

public final class ProvidePaymentMethodFactory {
    public static PaymentMethodViewModel providePaymentMethod(PaymentMethodModule module, PaymentMethodSelectionViewModel paymentMethodListing) {
        // The binding returns the given instance itself
        module.provideMethodPresenter(paymentMethodListing);
        Preconditions.checkNotNull(paymentMethodListing, "Cannot return null from a non-@Nullable @Provides method");
        // The same object serves both types, so state seen through one is seen through the other.
        return (PaymentMethodViewModel) paymentMethodListing;
    }
}
