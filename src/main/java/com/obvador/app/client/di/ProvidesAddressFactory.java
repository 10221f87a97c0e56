/*
 * Supplies the current checkout state by calling CheckoutModule.checkoutRequest() again on every
 * get(), with nothing cached. A null result raises NullPointerException with the message shown.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.checkout.flow.CheckoutState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesAddressFactory implements Factory<CheckoutState> {
    private final CheckoutModule module;

    public ProvidesAddressFactory(CheckoutModule checkoutModule) {
        this.module = checkoutModule;
    }

    public static ProvidesAddressFactory create(CheckoutModule checkoutModule) {
        return new ProvidesAddressFactory(checkoutModule);
    }

    /**
     * Usable with any module instance; get() is just this call on the stored module.
     */
    public static CheckoutState provideAddress(CheckoutModule checkoutModule) {
        return (CheckoutState) Preconditions.checkNotNull(checkoutModule.checkoutRequest(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CheckoutState get() {
        return provideAddress(this.module);
    }
}
