/*
 * Supplies a ReviewsPreviewFactory straight from PdpModule.provideReviewsPreviewFactory, with no
 * other inputs.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.reviewspreview.factory.ReviewsPreviewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNetworkFactory implements Factory<ReviewsPreviewFactory> {
  private final PdpModule module;

  public ProvideNetworkFactory(PdpModule module) {
    this.module = module;
  }

  public static ProvideNetworkFactory create(PdpModule module) {
    return new ProvideNetworkFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; each call asks
   * again.
   */
  public static ReviewsPreviewFactory provide(PdpModule module) {
    return Preconditions.checkNotNull(
        module.provideReviewsPreviewFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReviewsPreviewFactory get() {
    return provide(module);
  }
}
