/*
 * Produces an AddressNavigator from AddCheckoutAddressActivityModule's provideAddressesPresenter,
 * feeding it the MissguidedAddCheckoutAddressActivity pulled from the held provider. Each get()
 * asks the provider for an activity first and then calls the module, so nothing is cached between
 * calls.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity;
import com.obvador.app.client.view.checkout.addresses.AddressNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutAddressesPresenterFactory implements Factory<AddressNavigator> {
    private final AddCheckoutAddressActivityModule module;
    private final Provider<MissguidedAddCheckoutAddressActivity> activityProvider;

    public CheckoutAddressesPresenterFactory(AddCheckoutAddressActivityModule module, Provider<MissguidedAddCheckoutAddressActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static CheckoutAddressesPresenterFactory create(AddCheckoutAddressActivityModule module, Provider<MissguidedAddCheckoutAddressActivity> activityProvider) {
        return new CheckoutAddressesPresenterFactory(module, activityProvider);
    }

    /**
     * Static entry point usable without a factory instance; the caller supplies the activity
     * directly instead of going through a provider.
     */
    public static AddressNavigator providePresenter(AddCheckoutAddressActivityModule module, MissguidedAddCheckoutAddressActivity activity) {
        // A null from the module makes checkNotNull throw with the given message instead of
        // returning.
        return (AddressNavigator) Preconditions.checkNotNull(module.provideAddressesPresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressNavigator get() {
        return providePresenter(this.module, this.activityProvider.get());
    }
}
