/*
 * Supplies Navigator by taking a NavigatorHost from its provider, passing it to
 * AddAddressModule.provideShippingView, and returning that same host typed as Navigator.
 * AddCheckoutAddressActivityModule.provideStoreAdapter makes the same mapping directly.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.core.navigation.NavigatorHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesStoreFactory implements Factory<Navigator> {
    private final AddAddressModule module;
    private final Provider<NavigatorHost> provider;

    public ProvidesStoreFactory(AddAddressModule addAddressModule, Provider<NavigatorHost> provider) {
        this.module = addAddressModule;
        this.provider = provider;
    }

    public static ProvidesStoreFactory create(AddAddressModule addAddressModule, Provider<NavigatorHost> provider) {
        return new ProvidesStoreFactory(addAddressModule, provider);
    }

    public static Navigator provideStore(AddAddressModule addAddressModule, NavigatorHost navigatorHost) {
        // provideShippingView's return value is dropped; the host argument is what the consumer
        // receives.
        addAddressModule.provideShippingView(navigatorHost);
        // A null host throws NullPointerException with this message.
        return (Navigator) Preconditions.checkNotNull(navigatorHost, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Navigator get() {
        return provideStore(this.module, this.provider.get());
    }
}
