package com.obvador.app.client.di;

import com.obvador.app.platform.feature.product.filter.selection.ReviewSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a ReviewSection from StaticFilterActivityModule.getFilterViewModel and needs no other
 * inputs.
 */
public final class ReviewSectionFactory implements Factory<ReviewSection> {
  private final StaticFilterActivityModule module;

  public ReviewSectionFactory(StaticFilterActivityModule module) {
    this.module = module;
  }

  @Override
  public ReviewSection get() {
    return provideReviewSection(module);
  }

  public static ReviewSectionFactory create(StaticFilterActivityModule module) {
    return new ReviewSectionFactory(module);
  }

  public static ReviewSection provideReviewSection(StaticFilterActivityModule instance) {
    // A null return throws NullPointerException, so an injected ReviewSection is never null.
    return Preconditions.checkNotNull(instance.getFilterViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
