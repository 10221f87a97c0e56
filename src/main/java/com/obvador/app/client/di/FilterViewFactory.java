/*
 * Supplies FilterView through Dagger. Each get() pulls a FilterState from filterStateProvider and
 * hands it to ProductListActivityModule.createSortItemFactory through the static
 * provideFilterView.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.product.promotion.factory.FilterState;
import com.obvador.app.platform.feature.product.promotion.factory.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterViewFactory implements Factory<FilterView> {
  private final ProductListActivityModule module;

  /**
   * Source of the FilterState fed into createSortItemFactory; it is asked once per get().
   */
  private final Provider<FilterState> filterStateProvider;

  public FilterViewFactory(ProductListActivityModule module,
                           Provider<FilterState> filterStateProvider) {
    this.module = module;
    this.filterStateProvider = filterStateProvider;
  }

  @Override
  public FilterView get() {
    // No FilterView is kept between calls; sharing one instance depends on the provider and the
    // module.
    return provideFilterView(module, filterStateProvider.get());
  }

  public static FilterViewFactory create(ProductListActivityModule module,
                                         Provider<FilterState> filterStateProvider) {
    return new FilterViewFactory(module, filterStateProvider);
  }

  public static FilterView provideFilterView(ProductListActivityModule instance,
                                             FilterState sortItemFactory) {
    // The parameter named sortItemFactory holds the FilterState. A null FilterView from the module
    // stops here with NullPointerException.
    return Preconditions.checkNotNull(instance.createSortItemFactory(sortItemFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
