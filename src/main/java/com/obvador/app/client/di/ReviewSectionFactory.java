/*
 * Supplies FilterSelectionStore through Dagger from StaticFilterActivityModule.getFilterViewModel,
 * taking no providers.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.ui.filters.selection.store.FilterSelectionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewSectionFactory implements Factory<FilterSelectionStore> {
  /**
   * The only state; getFilterViewModel is called on it for each request.
   */
  private final StaticFilterActivityModule module;

  public ReviewSectionFactory(StaticFilterActivityModule module) {
    this.module = module;
  }

  @Override
  public FilterSelectionStore get() {
    // No value is cached here, so every get() runs getFilterViewModel again, and any sharing of
    // one store depends on the module or an outer scope.
    return provideReviewSection(module);
  }

  public static ReviewSectionFactory create(StaticFilterActivityModule module) {
    return new ReviewSectionFactory(module);
  }

  public static FilterSelectionStore provideReviewSection(StaticFilterActivityModule instance) {
    // A null return throws NullPointerException, so an injected FilterSelectionStore is never null.
    return Preconditions.checkNotNull(instance.getFilterViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
