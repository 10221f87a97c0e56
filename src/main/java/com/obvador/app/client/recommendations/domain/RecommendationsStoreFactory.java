/*
 * Dagger factory that supplies RecommendationItemClickTracker, building a new tracker on every
 * get() around the Analytics instance that the injected provider returns.
 */
package com.obvador.app.client.recommendations.domain;

import com.obvador.app.platform.domain.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsStoreFactory implements Factory<RecommendationItemClickTracker> {

    private final Provider<Analytics> serviceProvider;

    public RecommendationsStoreFactory(Provider<Analytics> service) {
        this.serviceProvider = service;
    }

    public static RecommendationsStoreFactory create(Provider<Analytics> service) {
        return new RecommendationsStoreFactory(service);
    }

    @Override // javax.inject.Provider
    public RecommendationItemClickTracker get() {
        // Analytics is pulled from its provider on each call, not held by this factory.
        return new RecommendationItemClickTracker(this.serviceProvider.get());
    }
}
