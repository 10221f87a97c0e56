/*
 * Holds one static helper that passes an AddressFormatterImpl to the module's
 * bindCheckoutPresenter, checks that it is not null and returns that same object as the
 * AddressFormatter.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.AddressFormatter;
import com.obvador.app.client.view.checkout.AddressFormatterImpl;

import dagger.internal.Preconditions;

public final class CheckoutConfirmationFactory {

    public static AddressFormatter provideCheckoutConfirmation(CheckoutConfirmationModule module, AddressFormatterImpl presenter) {
        module.bindCheckoutPresenter(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
