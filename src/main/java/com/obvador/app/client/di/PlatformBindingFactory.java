/*
 * Supplies PhoneFormatter by resolving a RouterDelegate from its provider and passing it to
 * AddAddressActivityComponent.bindAnalytics on each get.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.navigation.PhoneFormatter;
import com.obvador.app.platform.core.navigation.RouterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformBindingFactory implements Factory<PhoneFormatter> {
    private final AddAddressActivityComponent module;

    private final Provider<RouterDelegate> provider;

    public PlatformBindingFactory(AddAddressActivityComponent module, Provider<RouterDelegate> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PhoneFormatter get() {
        // The delegate is fetched per call, so whether instances are shared follows the provider's
        // scope.
        return providePlatformBinding(module, provider.get());
    }

    public static PlatformBindingFactory create(AddAddressActivityComponent module, Provider<RouterDelegate> provider) {
        return new PlatformBindingFactory(module, provider);
    }

    public static PhoneFormatter providePlatformBinding(
            AddAddressActivityComponent instance, RouterDelegate routerDelegate) {
        // A null from bindAnalytics becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.bindAnalytics(routerDelegate),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
