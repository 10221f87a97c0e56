/*
 * Binds the address navigator. get() fetches a navigator implementation from the stored provider
 * and returns that same object, typed as AddressNavigator, after a module call and a null check.
 * The factory holds only the module and the provider, so it caches nothing between calls.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.client.view.checkout.addresses.AddressNavigator;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressScreenFactory implements Factory<AddressNavigator> {
    private final KlarnaAddressModule checkoutModule;

    private final Provider<KlarnaAddressNavigator> klarnaPresenterProvider;

    public AddressScreenFactory(KlarnaAddressModule checkoutModule,
            Provider<KlarnaAddressNavigator> klarnaPresenterProvider) {
        this.checkoutModule = checkoutModule;
        this.klarnaPresenterProvider = klarnaPresenterProvider;
    }

    /**
     * create() builds the factory without resolving anything; the provider is first queried inside
     * get().
     */
    public static AddressScreenFactory create(KlarnaAddressModule checkoutModule,
            Provider<KlarnaAddressNavigator> klarnaPresenterProvider) {
        return new AddressScreenFactory(checkoutModule, klarnaPresenterProvider);
    }

    public static AddressNavigator provideAddressScreen(KlarnaAddressModule instance,
            KlarnaAddressNavigator klarnaPresenter) {
        // The module call only binds the implementation; the given instance is returned.
        instance.provideAddressesNavigator(klarnaPresenter);
        // The check runs after the module call, so a null navigator is first handed to the module
        // and then rejected with a NullPointerException carrying this message.
        Preconditions.checkNotNull(klarnaPresenter, "Cannot return null from a non-@Nullable @Provides method");
        // The cast changes only the static type; the returned object is the argument itself.
        return (AddressNavigator) klarnaPresenter;
    }

    @Override
    public AddressNavigator get() {
        return provideAddressScreen(checkoutModule, klarnaPresenterProvider.get());
    }
}
