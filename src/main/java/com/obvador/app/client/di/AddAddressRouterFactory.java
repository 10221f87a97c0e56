/*
 * Adapts AddAddressModule.provideRouter into a Dagger Factory. get() pulls an AddAddressRouter
 * from its Provider and lets the module return it as an AddAddressMapper. It fails with a
 * NullPointerException carrying the message below if that result is null.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.mapper.AddAddressMapper;
import com.obvador.app.platform.domain.addressbook.add.AddAddressRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressRouterFactory implements Factory<AddAddressMapper> {
    private final AddAddressModule module;
    private final Provider<AddAddressRouter> provider;

    public AddAddressRouterFactory(final AddAddressModule module, final Provider<AddAddressRouter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddAddressRouterFactory create(final AddAddressModule module, final Provider<AddAddressRouter> provider) {
        return new AddAddressRouterFactory(module, provider);

    }

    /**
     * Static, so the binding can be called without a factory instance; the null check runs on both
     * paths.
     */
    public static AddAddressMapper provideAddressRouter(final AddAddressModule module, final AddAddressRouter addAddressRouter) {
        return Preconditions.checkNotNull(module.provideRouter(addAddressRouter), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public AddAddressMapper get() {
        return provideAddressRouter(this.module, this.provider.get());
    }
}
