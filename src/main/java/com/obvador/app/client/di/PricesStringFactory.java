/*
 * Holds one static helper returning CheckoutModule's pricesStringProvider, throwing a
 * NullPointerException with the shown message if it is null.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.model.PricesStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PricesStringFactory {
    public static PricesStringProvider providePricesStringProvider(CheckoutModule module) {
        return (PricesStringProvider) Preconditions.checkNotNull(module.pricesStringProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
