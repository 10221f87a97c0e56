/*
 * Supplies a ReviewsPreviewViewModel by passing a Navigator and a ReviewsPreviewFactory, each read
 * from its own provider, to PdpModule.provideReviewsPreviewViewModel. Both providers are read on
 * every get() call and nothing is cached, so repeated calls can yield distinct view models unless
 * the module or providers reuse instances.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.reviewspreview.factory.ReviewsPreviewFactory;
import com.obvador.app.platform.feature.reviewspreview.viewmodel.ReviewsPreviewViewModel;
import com.obvador.app.platform.navigation.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOrderDataFactory implements Factory<ReviewsPreviewViewModel> {
  private final PdpModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ReviewsPreviewFactory> networkProvider;

  public ProvideOrderDataFactory(
      PdpModule module, Provider<Navigator> navigatorProvider, Provider<ReviewsPreviewFactory> networkProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.networkProvider = networkProvider;
  }

  public static ProvideOrderDataFactory create(
      PdpModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ReviewsPreviewFactory> networkProvider) {
    return new ProvideOrderDataFactory(module, navigatorProvider, networkProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; the arguments
   * themselves are not null-checked here.
   */
  public static ReviewsPreviewViewModel provide(PdpModule module, Navigator navigator, ReviewsPreviewFactory network) {
    return Preconditions.checkNotNull(
        module.provideReviewsPreviewViewModel(navigator, network),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReviewsPreviewViewModel get() {
    // Java evaluates arguments left to right, so the navigator provider is always read before the
    // network provider.
    return provide(module, navigatorProvider.get(), networkProvider.get());
  }
}
