/*
 * Dagger factory for ProductRecommendationsViewModel. It holds five providers: the item view-model
 * factory, Navigator, GetRecommendationsForProduct, RecommendationsManager and
 * RecommendationItemClickTracker. On each get() it resolves all five and passes them to a new view
 * model. Nothing is cached here, so every call yields a distinct view model, while the
 * dependencies are shared or not according to their own providers.
 */
package com.obvador.app.client.recommendations.viewmodel;

import com.obvador.app.client.recommendations.domain.GetRecommendationsForProduct;
import com.obvador.app.client.recommendations.domain.RecommendationItemClickTracker;
import com.obvador.app.client.recommendations.domain.RecommendationsManager;
import com.obvador.app.platform.navigation.Navigator;

import com.obvador.platform.view.item.ItemViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsRepositoryFactory implements Factory<ProductRecommendationsViewModel> {

    /**
     * Supplies the ItemViewModelFactory, which is the view model's first constructor argument.
     */
    private final Provider<ItemViewModelFactory> httpClientProvider;

    private final Provider<Navigator> analyticsProvider;

    private final Provider<GetRecommendationsForProduct> presenterProvider;

    private final Provider<RecommendationsManager> cacheProvider;

    private final Provider<RecommendationItemClickTracker> storeProvider;

    public RecommendationsRepositoryFactory(Provider<ItemViewModelFactory> httpClient, Provider<Navigator> analytics, Provider<GetRecommendationsForProduct> presenter, Provider<RecommendationsManager> cache, Provider<RecommendationItemClickTracker> store) {
        this.httpClientProvider = httpClient;
        this.analyticsProvider = analytics;
        this.presenterProvider = presenter;
        this.cacheProvider = cache;
        this.storeProvider = store;
    }

    /**
     * Takes its arguments in the same order as the constructor; because all five provider types
     * differ, the compiler rejects any misordered call.
     */
    public static RecommendationsRepositoryFactory create(Provider<ItemViewModelFactory> httpClient, Provider<Navigator> analytics, Provider<GetRecommendationsForProduct> presenter, Provider<RecommendationsManager> cache, Provider<RecommendationItemClickTracker> store) {
        return new RecommendationsRepositoryFactory(httpClient, analytics, presenter, cache, store);
    }

    @Override // javax.inject.Provider
    public ProductRecommendationsViewModel get() {
        // Java evaluates arguments left to right, so providers are asked in constructor order; if
        // one throws, the later providers are never asked and no view model is built.
        return new ProductRecommendationsViewModel(this.httpClientProvider.get(), this.analyticsProvider.get(), this.presenterProvider.get(), this.cacheProvider.get(), this.storeProvider.get());
    }
}
