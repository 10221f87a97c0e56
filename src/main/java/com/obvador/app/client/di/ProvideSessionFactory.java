/*
 * Supplies a ProductCacheRepository straight from
 * ProductListActivityModule.getProductCacheRepository, with no other inputs.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.data.product.cache.ProductCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<ProductCacheRepository> {
  private final ProductListActivityModule module;

  public ProvideSessionFactory(ProductListActivityModule module) {
    this.module = module;
  }

  public static ProvideSessionFactory create(ProductListActivityModule module) {
    return new ProvideSessionFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; each call asks the
   * module again.
   */
  public static ProductCacheRepository provide(ProductListActivityModule module) {
    return Preconditions.checkNotNull(
        module.getProductCacheRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductCacheRepository get() {
    return provide(module);
  }
}
