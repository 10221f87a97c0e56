/*
 * Holds one static helper that gives a CheckoutFormStateImpl to the module's checkoutFormState,
 * rejects null and returns the same object typed as CheckoutFormState.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.CheckoutFormStateImpl;
import com.obvador.app.client.view.checkout.CheckoutFormState;

import dagger.internal.Preconditions;

public final class CheckoutViewFactory {

    public static CheckoutFormState provideCheckoutView(CheckoutModule module, CheckoutFormStateImpl interactor) {
        module.checkoutFormState(interactor);
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
