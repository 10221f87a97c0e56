/*
 * Holds only a static helper that turns a CheckoutViewImpl into a CheckoutView through
 * CheckoutModule's checkoutView, rejecting a null result with a NullPointerException.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.CheckoutView;
import com.obvador.app.client.view.checkout.CheckoutViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutFactory2 {
    public static CheckoutView provideCheckout(CheckoutModule module, CheckoutViewImpl checkout) {
        return (CheckoutView) Preconditions.checkNotNull(module.checkoutView(checkout), "Cannot return null from a non-@Nullable @Provides method");
    }
}
