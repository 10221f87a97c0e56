/*
 * Each get() goes through the static provideCurrencyFormatter, so the PdpModule method runs again
 * on every call, and any caching is up to PdpModule.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ProductDetailTracker from PdpModule.provideProductDetailTracker and takes no
 * providers.
 */
public final class CurrencyFormatterFactory implements Factory<ProductDetailTracker> {
  /**
   * The only state; there are no providers to resolve before calling the module.
   */
  private final PdpModule module;

  public CurrencyFormatterFactory(PdpModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailTracker get() {
    return provideCurrencyFormatter(module);
  }

  public static CurrencyFormatterFactory create(PdpModule module) {
    return new CurrencyFormatterFactory(module);
  }

  public static ProductDetailTracker provideCurrencyFormatter(PdpModule instance) {
    // provideProductDetailTracker must return non-null; a null raises NullPointerException with
    // the message before the tracker reaches any consumer.
    return Preconditions.checkNotNull(instance.provideProductDetailTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
