/*
 * Supplies ProductSizesPresenter by passing a ProductSizesViewModel to
 * PdpModule.provideModularPdpPlaceholder, the module BagCheckoutFactory and BagItemFactory also
 * use. get() resolves the view model, calls the module and throws NullPointerException if it
 * returns null. Nothing is kept between calls.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.view.modularPDP.ProductSizesPresenter;
import com.obvador.app.platform.view.modularPDP.ProductSizesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailFactory implements Factory<ProductSizesPresenter> {
    private final PdpModule module;
    private final Provider<ProductSizesViewModel> provider;

    public ProductDetailFactory(final PdpModule module, final Provider<ProductSizesViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProductDetailFactory create(final PdpModule module, final Provider<ProductSizesViewModel> provider) {
        return new ProductDetailFactory(module, provider);
    }

    /**
     * Usable without a factory instance when a ProductSizesViewModel is already at hand.
     */
    public static ProductSizesPresenter provideProductDetail(final PdpModule module, final ProductSizesViewModel productSizesViewModel) {
        return Preconditions.checkNotNull(module.provideModularPdpPlaceholder(productSizesViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductSizesPresenter get() {
        return provideProductDetail(this.module, this.provider.get());
    }
}
