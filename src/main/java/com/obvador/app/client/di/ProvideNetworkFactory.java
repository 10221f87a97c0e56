package com.obvador.app.client.di;

import com.obvador.app.platform.features.reviews.data.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Network comes from provideReviewsPreviewFactory() with no dependencies. Each get() calls the
 * module again and rejects a null result.
 */
public final class ProvideNetworkFactory implements Factory<Network> {
  private final PdpModule module;

  public ProvideNetworkFactory(PdpModule module) {
    this.module = module;
  }

  public static ProvideNetworkFactory create(PdpModule module) {
    return new ProvideNetworkFactory(module);
  }

  public static Network provide(PdpModule module) {
    return Preconditions.checkNotNull(
        module.provideReviewsPreviewFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Network get() {
    return provide(module);
  }
}
