/*
 * Dagger factory that supplies GetRecommendationsForHome; every get() call builds a fresh instance
 * around a RecommendationsRepository taken from the injected provider.
 */
package com.obvador.app.client.recommendations.domain;

import com.obvador.app.client.recommendations.repository.RecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsControllerFactory implements Factory<GetRecommendationsForHome> {

    private final Provider<RecommendationsRepository> apiProvider;

    public RecommendationsControllerFactory(Provider<RecommendationsRepository> provider) {
        this.apiProvider = provider;
    }

    public static RecommendationsControllerFactory create(Provider<RecommendationsRepository> provider) {
        return new RecommendationsControllerFactory(provider);
    }

    @Override // javax.inject.Provider
    public GetRecommendationsForHome get() {
        // The repository is fetched on each call rather than held, so whether instances share one
        // repository depends on how that provider is scoped.
        return new GetRecommendationsForHome(this.apiProvider.get());
    }
}
