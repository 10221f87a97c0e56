/*
 * Dagger factory that creates a HomeRecommendationsPresenter from two providers, one for the
 * recommendations contract and one for the home view model. The constructor and create only store
 * them.
 */
package com.obvador.app.client.factory.recommendations;

import com.obvador.app.client.recommendations.viewmodel.HomeRecommendationsContract;
import com.obvador.app.platform.presentation.home.viewmodel.PoqHomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsServiceFactory implements Factory<HomeRecommendationsPresenter> {
    private final Provider<HomeRecommendationsContract> repositoryProvider;
    private final Provider<PoqHomeViewModel> mapperProvider;

    public RecommendationsServiceFactory(Provider<HomeRecommendationsContract> repositoryProvider, Provider<PoqHomeViewModel> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RecommendationsServiceFactory create(Provider<HomeRecommendationsContract> repositoryProvider, Provider<PoqHomeViewModel> mapperProvider) {
        return new RecommendationsServiceFactory(repositoryProvider, mapperProvider);
    }

    @Override
    public HomeRecommendationsPresenter get() {
        // Each get() builds a new presenter, passing the contract first and the view model second
        // to match the presenter's constructor.
        return new HomeRecommendationsPresenter(repositoryProvider.get(), mapperProvider.get());
    }
}
