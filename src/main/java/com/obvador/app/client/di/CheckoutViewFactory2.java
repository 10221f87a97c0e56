/*
 * Supplies CheckoutFormViewModel by resolving a CheckoutFormHost from its provider on each get and
 * passing it to AddAddressModule.provideCheckoutView.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.CheckoutFormHost;
import com.obvador.app.client.view.checkout.CheckoutFormViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutViewFactory2 implements Factory<CheckoutFormViewModel> {
    private final AddAddressModule module;

    private final Provider<CheckoutFormHost> provider;

    public CheckoutViewFactory2(AddAddressModule module, Provider<CheckoutFormHost> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CheckoutFormViewModel get() {
        // The host is fetched per call and this factory adds no caching, so each get returns
        // whatever the module builds from the host it receives.
        return provideCheckoutView(module, provider.get());
    }

    public static CheckoutViewFactory2 create(AddAddressModule module, Provider<CheckoutFormHost> provider) {
        return new CheckoutViewFactory2(module, provider);
    }

    public static CheckoutFormViewModel provideCheckoutView(AddAddressModule instance,
                                                            CheckoutFormHost checkoutView) {
        // A null from the module fails here with a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(instance.provideCheckoutView(checkoutView),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
