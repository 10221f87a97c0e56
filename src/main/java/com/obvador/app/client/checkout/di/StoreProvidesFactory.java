/*
 * Supplies RemoteActions by calling provideCheckoutSummary() on the held CheckoutModule for every
 * get(). The factory keeps no cache of its own, and a null from the module throws instead of being
 * injected.
 */
package com.obvador.app.client.checkout.di;

import com.obvador.app.client.service.RemoteActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreProvidesFactory implements Factory<RemoteActions> {
  private final CheckoutModule module;

  public StoreProvidesFactory(CheckoutModule module) {
    this.module = module;
  }

  public static StoreProvidesFactory create(CheckoutModule module) {
    return new StoreProvidesFactory(module);
  }

  public static RemoteActions provideStore(CheckoutModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckoutSummary(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteActions get() {
    return provideStore(module);
  }
}
