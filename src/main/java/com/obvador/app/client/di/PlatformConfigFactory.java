/*
 * Supplies a CountryRegistry from AddCheckoutAddressActivityModule's provideOrderService, invoking
 * it anew on each get() call.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.repository.CountryRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformConfigFactory implements Factory<CountryRegistry> {
    private final AddCheckoutAddressActivityModule module;

    public PlatformConfigFactory(AddCheckoutAddressActivityModule module) {
        this.module = module;
    }

    public static PlatformConfigFactory create(AddCheckoutAddressActivityModule module) {
        return new PlatformConfigFactory(module);
    }

    public static CountryRegistry provideConfig(AddCheckoutAddressActivityModule module) {
        // The cast fixes the static type to CountryRegistry, and checkNotNull throws a
        // NullPointerException with this message if the module yields null.
        return (CountryRegistry) Preconditions.checkNotNull(module.provideOrderService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryRegistry get() {
        return provideConfig(this.module);
    }
}
