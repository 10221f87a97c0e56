/*
 * Supplies FeatureSettings by calling provideCheckoutSettingsStorage() on the CheckoutModule it
 * was built with. Each get() calls the module again, and a null return becomes an exception
 * instead of being injected.
 */
package com.obvador.app.client.checkout.di;

import com.obvador.app.client.storage.FeatureSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProvidesFactory implements Factory<FeatureSettings> {
  private final CheckoutModule module;

  public DataProvidesFactory(CheckoutModule module) {
    this.module = module;
  }

  public static DataProvidesFactory create(CheckoutModule module) {
    return new DataProvidesFactory(module);
  }

  /**
   * The static form lets a caller that already holds a module get the value without a factory
   * instance.
   */
  public static FeatureSettings provideData(CheckoutModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckoutSettingsStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureSettings get() {
    return provideData(module);
  }
}
