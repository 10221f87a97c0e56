/*
 * Supplies a ShareCatalogueTracker straight from PdpModule.provideShareCatalogueTracker, with no
 * other inputs.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.core.analytics.tracking.catalogue.ShareCatalogueTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserFactory implements Factory<ShareCatalogueTracker> {
  private final PdpModule module;

  public ProvideUserFactory(PdpModule module) {
    this.module = module;
  }

  public static ProvideUserFactory create(PdpModule module) {
    return new ProvideUserFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; each call asks the
   * module again.
   */
  public static ShareCatalogueTracker provide(PdpModule module) {
    return Preconditions.checkNotNull(
        module.provideShareCatalogueTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareCatalogueTracker get() {
    return provide(module);
  }
}
