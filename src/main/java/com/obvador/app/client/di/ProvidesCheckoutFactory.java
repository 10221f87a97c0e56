/*
 * Supplies AddressFormatter by passing the AddressFormatterImpl from its provider through
 * CheckoutModule.addressFormatter and returning that same instance after a null check. Each get()
 * pulls a new value from the provider.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.AddressFormatter;
import com.obvador.app.client.view.checkout.AddressFormatterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesCheckoutFactory implements Factory<AddressFormatter> {
    private final CheckoutModule module;
    private final Provider<AddressFormatterImpl> provider;

    public ProvidesCheckoutFactory(CheckoutModule checkoutModule, Provider<AddressFormatterImpl> provider) {
        this.module = checkoutModule;
        this.provider = provider;
    }

    public static AddressFormatter provideCheckout(CheckoutModule checkoutModule, AddressFormatterImpl addressFormatterImpl) {
        // The module's return value is ignored; what leaves this method is the provider's object.
        checkoutModule.addressFormatter(addressFormatterImpl);
        // A null formatter fails here with NullPointerException and this message.
        return (AddressFormatter) Preconditions.checkNotNull(addressFormatterImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressFormatter get() {
        return provideCheckout(this.module, this.provider.get());
    }
}
