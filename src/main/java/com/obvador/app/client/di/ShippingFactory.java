/*
 * Supplies a Navigator by returning the NavigatorHost from its provider, cast to Navigator.
 * AddressEditModule.provideNavigator receives the host first, and whatever it returns is not used.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.core.navigation.NavigatorHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link Navigator}.
 *
 */
public final class ShippingFactory implements Factory<Navigator> {

    private final AddressEditModule module;

    private final Provider<NavigatorHost> navigatorHostProvider;

    public ShippingFactory(AddressEditModule module, Provider<NavigatorHost> navigatorHostProvider) {
        this.module = module;
        this.navigatorHostProvider = navigatorHostProvider;
    }

    public static ShippingFactory create(AddressEditModule module, Provider<NavigatorHost> navigatorHostProvider) {
        return new ShippingFactory(module, navigatorHostProvider);
    }

    public static Navigator provideNavigator(AddressEditModule module, NavigatorHost navigatorHost) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideNavigator(navigatorHost);
        // Null is checked only after the module call.
        Preconditions.checkNotNull(navigatorHost, "Cannot return null from a non-@Nullable @Provides method");
        // A host that does not implement Navigator fails here with ClassCastException. The object
        // returned is the same instance the provider gave.
        return (Navigator) navigatorHost;
    }

    @Override
    public Navigator get() {
        return provideNavigator(this.module, this.navigatorHostProvider.get());
    }
}
