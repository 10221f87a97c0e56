/*
 * Dagger factory that builds a RecommendationsViewHolderFactory from a RecommendationItemBinder
 * provider.
 */
package com.obvador.app.client.factory.recommendations;

import com.obvador.app.client.recommendations.binding.RecommendationItemBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsPresenterFactory implements Factory<RecommendationsViewHolderFactory> {
    private final Provider<RecommendationItemBinder> dataProvider;

    public RecommendationsPresenterFactory(Provider<RecommendationItemBinder> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static RecommendationsPresenterFactory create(Provider<RecommendationItemBinder> dataProvider) {
        return new RecommendationsPresenterFactory(dataProvider);
    }

    @Override
    public RecommendationsViewHolderFactory get() {
        // Asks the provider for a binder on each call, so every holder factory gets whatever
        // instance that binding supplies at that moment.
        return new RecommendationsViewHolderFactory(dataProvider.get());
    }
}
