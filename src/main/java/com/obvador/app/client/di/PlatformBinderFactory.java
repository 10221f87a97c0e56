/*
 * Turns a RouterDelegate from delegateProvider into a PhoneFormatter via AddressEditModule's
 * bindRouterDelegate; get() obtains the delegate and forwards both to the static provideBinder on
 * every call.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.navigation.PhoneFormatter;
import com.obvador.app.platform.core.navigation.RouterDelegate;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformBinderFactory implements Factory<PhoneFormatter> {
    private final AddressEditModule module;
    private final Provider<RouterDelegate> delegateProvider;

    public PlatformBinderFactory(AddressEditModule module, Provider<RouterDelegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static PlatformBinderFactory create(AddressEditModule module, Provider<RouterDelegate> delegateProvider) {
        return new PlatformBinderFactory(module, delegateProvider);
    }

    /**
     * The parameter named binder is the RouterDelegate; the module decides what PhoneFormatter it
     * becomes.
     */
    public static PhoneFormatter provideBinder(AddressEditModule module, RouterDelegate binder) {
        // A null from bindRouterDelegate triggers a NullPointerException with this message.
        return (PhoneFormatter) Preconditions.checkNotNull(module.bindRouterDelegate(binder), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhoneFormatter get() {
        return provideBinder(this.module, this.delegateProvider.get());
    }
}
