/*
 * Builds a new ProductSizesDelegate on each get() call from a ProductDetailDelegate provider and a
 * ProductSizesPresenter provider, passed in that order. The providers are stored at construction
 * and resolved only inside get().
 */
package com.obvador.app.client.view.product.pdp;

import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailDelegate;
import com.obvador.app.platform.view.modularPDP.ProductSizesPresenter;

import javax.inject.Provider;

public final class PdpViewModelFactory implements dagger.internal.Factory<ProductSizesDelegate> {
    private final Provider<ProductDetailDelegate> repository;
    private final Provider<ProductSizesPresenter> viewState;

    public PdpViewModelFactory(Provider<ProductDetailDelegate> repository, Provider<ProductSizesPresenter> viewState) {
        this.repository = repository;
        this.viewState = viewState;
    }

    public static PdpViewModelFactory create(Provider<ProductDetailDelegate> repository, Provider<ProductSizesPresenter> viewState) {
        return new PdpViewModelFactory(repository, viewState);
    }

    @Override
    public ProductSizesDelegate get() {
        // Both providers are asked again on every call, so any sharing between delegates comes
        // from the providers' own scoping.
        return new ProductSizesDelegate(repository.get(), viewState.get());
    }
}
