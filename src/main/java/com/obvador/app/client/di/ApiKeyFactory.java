/*
 * Supplies a String for Dagger, read from CheckoutModule.stripePublicKey on every get through the
 * static provideApiKey.
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiKeyFactory implements Factory<String> {
    private final CheckoutModule module;

    public ApiKeyFactory(final CheckoutModule module) {
        this.module = module;
    }

    public static ApiKeyFactory create(final CheckoutModule module) {
        return new ApiKeyFactory(module);
    }

    public static String provideApiKey(final CheckoutModule module) {
        // A null key from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(module.stripePublicKey(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideApiKey(module);
    }
}
