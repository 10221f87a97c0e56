/*
 * Supplies an AddressRepository by calling provideCheckoutStepper() on the held CheckoutModule at
 * each get(). Whether the same repository comes back each time is up to the module, and a null
 * result is rejected with a NullPointerException.
 */
package com.obvador.app.client.checkout.di;

import com.obvador.app.client.service.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateProvidesFactory implements Factory<AddressRepository> {
  private final CheckoutModule module;

  public StateProvidesFactory(CheckoutModule module) {
    this.module = module;
  }

  public static StateProvidesFactory create(CheckoutModule module) {
    return new StateProvidesFactory(module);
  }

  public static AddressRepository provideState(CheckoutModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckoutStepper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressRepository get() {
    return provideState(module);
  }
}
