/*
 * Supplies a ProductStore by passing FeatureSettings into the CheckoutModule's
 * provideCheckoutSettings method. The settings come from a provider, so each get() first resolves
 * that dependency and then asks the module. A null result from the module throws instead of being
 * injected.
 */
package com.obvador.app.client.checkout.di;

import com.obvador.app.client.service.ProductStore;
import com.obvador.app.client.storage.FeatureSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvidesFactory implements Factory<ProductStore> {
  private final CheckoutModule module;

  private final Provider<FeatureSettings> dataProvider;

  public PresenterProvidesFactory(CheckoutModule module, Provider<FeatureSettings> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static PresenterProvidesFactory create(CheckoutModule module, Provider<FeatureSettings> dataProvider) {
    return new PresenterProvidesFactory(module, dataProvider);
  }

  public static ProductStore providePresenter(CheckoutModule instance, FeatureSettings data) {
    return Preconditions.checkNotNull(instance.provideCheckoutSettings(data), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductStore get() {
    // The settings provider is read before the module method runs, so any failure building
    // FeatureSettings surfaces first, before the module is asked for anything.
    return providePresenter(module, dataProvider.get());
  }
}
