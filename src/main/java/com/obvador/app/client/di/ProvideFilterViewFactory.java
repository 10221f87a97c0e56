/*
 * Supplies a FilterView that is the FilterState read from the provider on each get().
 * PdpModule.providePromotionViewModelFactory is called with it, then the same object is
 * null-checked and returned, so FilterState must be assignable to FilterView.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.product.promotion.factory.FilterState;
import com.obvador.app.platform.feature.product.promotion.factory.FilterView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFilterViewFactory implements Factory<FilterView> {
  private final PdpModule module;

  private final Provider<FilterState> providesProvider;

  public ProvideFilterViewFactory(PdpModule module, Provider<FilterState> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  public static ProvideFilterViewFactory create(
      PdpModule module, Provider<FilterState> providesProvider) {
    return new ProvideFilterViewFactory(module, providesProvider);
  }

  public static FilterView provide(PdpModule module, FilterState provides) {
    // Runs before the null check; provide returns the argument, not this call's result.
    module.providePromotionViewModelFactory(provides);
    return Preconditions.checkNotNull(
        provides, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FilterView get() {
    return provide(module, providesProvider.get());
  }
}
