/*
 * Supplies FeatureFlags through Dagger from ProductListActivityModule.getProductRepository, with
 * no providers; the module is consulted on every get().
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.repository.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsFactory implements Factory<FeatureFlags> {
  private final ProductListActivityModule module;

  public FeatureFlagsFactory(ProductListActivityModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlags get() {
    return provideFeatureFlags(module);
  }

  public static FeatureFlagsFactory create(ProductListActivityModule module) {
    return new FeatureFlagsFactory(module);
  }

  public static FeatureFlags provideFeatureFlags(ProductListActivityModule instance) {
    // The module's return value is handed out as the FeatureFlags instance once it passes the null
    // check.
    return Preconditions.checkNotNull(instance.getProductRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
