/*
 * Dagger factory that supplies GetRecommendationsForProduct; every get() call builds a fresh
 * instance around a RecommendationsRepository taken from the injected provider.
 */
package com.obvador.app.client.recommendations.domain;

import com.obvador.app.client.recommendations.repository.RecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsPresenterFactory implements Factory<GetRecommendationsForProduct> {

    private final Provider<RecommendationsRepository> apiProvider;

    public RecommendationsPresenterFactory(Provider<RecommendationsRepository> provider) {
        this.apiProvider = provider;
    }

    public static RecommendationsPresenterFactory create(Provider<RecommendationsRepository> provider) {
        return new RecommendationsPresenterFactory(provider);
    }

    @Override // javax.inject.Provider
    public GetRecommendationsForProduct get() {
        // The repository is resolved at call time, so sharing across instances depends entirely on
        // how the injected provider is scoped.
        return new GetRecommendationsForProduct(this.apiProvider.get());
    }
}
