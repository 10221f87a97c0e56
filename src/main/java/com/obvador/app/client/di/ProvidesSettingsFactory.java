/*
 * Supplies PhoneFormatter by taking a RouterDelegate from its provider and passing it to
 * AddAddressModule.provideSocialView. It returns that same delegate typed as PhoneFormatter.
 * AddCheckoutAddressActivityModule.provideSettingsAdapter makes the same
 * RouterDelegate-to-PhoneFormatter mapping by returning its argument.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.navigation.PhoneFormatter;
import com.obvador.app.platform.core.navigation.RouterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesSettingsFactory implements Factory<PhoneFormatter> {
    private final AddAddressModule module;
    private final Provider<RouterDelegate> provider;

    public ProvidesSettingsFactory(AddAddressModule addAddressModule, Provider<RouterDelegate> provider) {
        this.module = addAddressModule;
        this.provider = provider;
    }

    public static ProvidesSettingsFactory create(AddAddressModule addAddressModule, Provider<RouterDelegate> provider) {
        return new ProvidesSettingsFactory(addAddressModule, provider);
    }

    public static PhoneFormatter provideSettings(AddAddressModule addAddressModule, RouterDelegate routerDelegate) {
        // The module's return value is discarded; the delegate itself is what gets returned.
        addAddressModule.provideSocialView(routerDelegate);
        // A null delegate throws NullPointerException with this message.
        return (PhoneFormatter) Preconditions.checkNotNull(routerDelegate, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhoneFormatter get() {
        return provideSettings(this.module, this.provider.get());
    }
}
