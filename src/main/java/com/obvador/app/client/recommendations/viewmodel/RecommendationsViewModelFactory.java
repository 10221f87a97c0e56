/*
 * Dagger factory for HomeRecommendationsViewModel. It mirrors the product-page factory but takes
 * GetRecommendationsForHome as the use case, alongside the item view-model factory, Navigator,
 * RecommendationsManager and RecommendationItemClickTracker. Each get() resolves all five
 * providers and constructs a new view model, so nothing is cached at this level.
 */
package com.obvador.app.client.recommendations.viewmodel;

import com.obvador.app.client.recommendations.domain.GetRecommendationsForHome;
import com.obvador.app.client.recommendations.domain.RecommendationItemClickTracker;
import com.obvador.app.client.recommendations.domain.RecommendationsManager;
import com.obvador.app.platform.navigation.Navigator;

import com.obvador.platform.view.item.ItemViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsViewModelFactory implements Factory<HomeRecommendationsViewModel> {

    /**
     * Supplies the ItemViewModelFactory, which is the view model's first constructor argument.
     */
    private final Provider<ItemViewModelFactory> sessionProvider;

    private final Provider<Navigator> analyticsProvider;

    private final Provider<GetRecommendationsForHome> controllerProvider;

    private final Provider<RecommendationsManager> cacheProvider;

    private final Provider<RecommendationItemClickTracker> storeProvider;

    public RecommendationsViewModelFactory(Provider<ItemViewModelFactory> session, Provider<Navigator> analytics, Provider<GetRecommendationsForHome> controller, Provider<RecommendationsManager> cache, Provider<RecommendationItemClickTracker> store) {
        this.sessionProvider = session;
        this.analyticsProvider = analytics;
        this.controllerProvider = controller;
        this.cacheProvider = cache;
        this.storeProvider = store;
    }

    /**
     * Same argument order as the constructor; the five provider types are all distinct, so a
     * swapped pair fails to compile rather than miswiring.
     */
    public static RecommendationsViewModelFactory create(Provider<ItemViewModelFactory> session, Provider<Navigator> analytics, Provider<GetRecommendationsForHome> controller, Provider<RecommendationsManager> cache, Provider<RecommendationItemClickTracker> store) {
        return new RecommendationsViewModelFactory(session, analytics, controller, cache, store);
    }

    @Override // javax.inject.Provider
    public HomeRecommendationsViewModel get() {
        // Providers are resolved left to right in constructor order; an exception from any one of
        // them aborts construction before the remaining providers are asked.
        return new HomeRecommendationsViewModel(this.sessionProvider.get(), this.analyticsProvider.get(), this.controllerProvider.get(), this.cacheProvider.get(), this.storeProvider.get());
    }
}
