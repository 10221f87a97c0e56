/*
 * Supplies a RecommendationsManager from the RecommendationsModule passed in at construction,
 * calling its provideRecommendationsService() on every get(). A null result throws a
 * NullPointerException whose message names the non-nullable provides method.
 */
package com.obvador.app.client.checkout.di;

import com.obvador.app.client.recommendations.domain.RecommendationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationsProvidesFactory implements Factory<RecommendationsManager> {
  private final RecommendationsModule module;

  public RecommendationsProvidesFactory(RecommendationsModule module) {
    this.module = module;
  }

  public static RecommendationsProvidesFactory create(RecommendationsModule module) {
    return new RecommendationsProvidesFactory(module);
  }

  /**
   * The static entry point serves callers that already hold the module and need no factory object.
   */
  public static RecommendationsManager provideRecommendations(RecommendationsModule instance) {
    return Preconditions.checkNotNull(instance.provideRecommendationsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecommendationsManager get() {
    return provideRecommendations(module);
  }
}
