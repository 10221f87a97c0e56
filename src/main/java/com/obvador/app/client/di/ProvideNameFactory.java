/*
 * Supplies a String from ProductListActivityModule.getSourceName, with no other inputs.
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNameFactory implements Factory<String> {
  private final ProductListActivityModule module;

  public ProvideNameFactory(ProductListActivityModule module) {
    this.module = module;
  }

  public static ProvideNameFactory create(ProductListActivityModule module) {
    return new ProvideNameFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; the module is asked
   * on each call.
   */
  public static String provide(ProductListActivityModule module) {
    return Preconditions.checkNotNull(
        module.getSourceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide(module);
  }
}
