/*
 * Supplies a new ProductSizesViewModel on each get(), resolving HasProductOneSizeUseCase from its
 * provider at that moment; create and the constructor only keep the provider.
 */
package com.obvador.app.platform.view.modularPDP;

import javax.inject.Provider;

import com.obvador.app.platform.recentproducts.HasProductOneSizeUseCase;

import dagger.internal.Factory;

public final class ProductListPresenterFactory implements Factory<ProductSizesViewModel> {

    private final Provider<HasProductOneSizeUseCase> hasProductOneSizeUseCase;

    public ProductListPresenterFactory(Provider<HasProductOneSizeUseCase> hasProductOneSizeUseCase) {
        this.hasProductOneSizeUseCase = hasProductOneSizeUseCase;
    }

    public static ProductListPresenterFactory create(Provider<HasProductOneSizeUseCase> hasProductOneSizeUseCase) {
        return new ProductListPresenterFactory(hasProductOneSizeUseCase);
    }

    /**
     * Nothing is cached, so two calls give two view models, which share a use case only if the
     * provider returns the same instance.
     */
    @Override
    public ProductSizesViewModel get() {
        return new ProductSizesViewModel(hasProductOneSizeUseCase.get());
    }
}
