/*
 * Supplies PlpPresenter for the product list. Each get() takes a PromotionBannerAdapter from its
 * provider and passes it to ProductListActivityModule.asAdapterView. It then returns that same
 * adapter as the presenter. The module and provider are fixed when the factory is made, and
 * nothing else is stored between calls.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.product.plp.PromotionBannerAdapter;
import com.obvador.app.platform.view.product.plp.PlpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesPlpPresenterFactory implements Factory<PlpPresenter> {
    private final ProductListActivityModule module;
    private final Provider<PromotionBannerAdapter> provider;

    public ProvidesPlpPresenterFactory(ProductListActivityModule productListActivityModule, Provider<PromotionBannerAdapter> provider) {
        this.module = productListActivityModule;
        this.provider = provider;
    }

    public static ProvidesPlpPresenterFactory create(ProductListActivityModule productListActivityModule, Provider<PromotionBannerAdapter> provider) {
        return new ProvidesPlpPresenterFactory(productListActivityModule, provider);
    }

    public static PlpPresenter providePlpPresenter(ProductListActivityModule productListActivityModule, PromotionBannerAdapter promotionBannerAdapter) {
        // asAdapterView's return value is dropped; the object returned is the adapter argument.
        productListActivityModule.asAdapterView(promotionBannerAdapter);
        // A null adapter throws NullPointerException with this message before any consumer sees
        // it.
        return (PlpPresenter) Preconditions.checkNotNull(promotionBannerAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlpPresenter get() {
        return providePlpPresenter(this.module, this.provider.get());
    }
}
