/*
 * Holds the static step that fetches a PricesStringProvider from CheckoutConfirmationModule.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.model.PricesStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PricesStringProviderFactory implements Factory<PricesStringProvider> {
  /**
   * The class is abstract with no get(), so callers use this method directly; a null from the
   * module throws NullPointerException.
   */
  public static PricesStringProvider providePricesStringProvider(
      CheckoutConfirmationModule instance) {
    return Preconditions.checkNotNull(instance.providePricesStringProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
