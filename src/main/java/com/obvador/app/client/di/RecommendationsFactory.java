/*
 * Provides a ProductRecommendationsContract by passing a ProductRecommendationsViewModel from
 * viewModelProvider to PdpModule's provideRecommendationsViewModel. get() resolves the view model
 * and calls the module on every request; whether the same view model instance comes back depends
 * on the provider's binding, not on this factory.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.recommendations.viewmodel.ProductRecommendationsContract;
import com.obvador.app.client.recommendations.viewmodel.ProductRecommendationsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationsFactory implements Factory<ProductRecommendationsContract> {
    private final PdpModule module;
    private final Provider<ProductRecommendationsViewModel> viewModelProvider;

    public RecommendationsFactory(PdpModule module, Provider<ProductRecommendationsViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static RecommendationsFactory create(PdpModule module, Provider<ProductRecommendationsViewModel> viewModelProvider) {
        return new RecommendationsFactory(module, viewModelProvider);
    }

    public static ProductRecommendationsContract provideRecommendations(PdpModule module, ProductRecommendationsViewModel recommendations) {
        // A null from the module is rejected by checkNotNull, which throws a NullPointerException
        // carrying this message.
        return (ProductRecommendationsContract) Preconditions.checkNotNull(module.provideRecommendationsViewModel(recommendations), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductRecommendationsContract get() {
        return provideRecommendations(this.module, this.viewModelProvider.get());
    }
}
