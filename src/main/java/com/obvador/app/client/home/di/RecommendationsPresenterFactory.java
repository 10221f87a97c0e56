package com.obvador.app.client.home.di;

import com.obvador.app.client.recommendations.binding.RecommendationItemBinder;
import com.obvador.app.client.recommendations.viewmodel.HomeRecommendationsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link RecommendationItemBinder}.
 */
public final class RecommendationsPresenterFactory implements Factory<RecommendationItemBinder> {

    // Module
    private final HomeModule module;

    // Provider of home contract
    private final Provider<HomeRecommendationsContract> contractProvider;

    /**
     * Constructor.
     */
    public RecommendationsPresenterFactory(HomeModule module,
                                           Provider<HomeRecommendationsContract> contractProvider) {
        this.module = module;
        // The contract is resolved only through its Provider, when get() runs.
        this.contractProvider = contractProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param contractProvider the contract provider.
     * @return the new instance.
     */
    public static RecommendationsPresenterFactory create(
            HomeModule module,
            Provider<HomeRecommendationsContract> contractProvider) {
        return new RecommendationsPresenterFactory(module, contractProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param contract the contract.
     * @return the result.
     */
    public static RecommendationItemBinder provideRecommendationsPresenter(
            HomeModule module,
            HomeRecommendationsContract contract) {
        // The module builds the RecommendationItemBinder from the contract passed in.
        RecommendationItemBinder result = module.provideHomeRecommendationsViewModel(contract);
        // A null binder throws NullPointerException here, so injection never yields null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public RecommendationItemBinder get() {
        // Each get() requests a contract from its provider and builds a new binder from it. No
        // binder is cached.
        return provideRecommendationsPresenter(module, contractProvider.get());
    }
}
