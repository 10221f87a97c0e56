/*
 * Builds a new PromotionBannerAdapter on each get() call. It passes the instance from the
 * BaseViewHolderFactory<Product> provider first and the PlpViewFactory instance second. The
 * constructor and create() only store the providers.
 */
package com.obvador.app.client.view.product.plp;

import com.obvador.app.client.factory.PlpViewFactory;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;

import javax.inject.Provider;

public final class PlpPresenterFactory implements dagger.internal.Factory<PromotionBannerAdapter> {
    private final Provider<BaseViewHolderFactory<Product>> productPaging;
    private final Provider<PlpViewFactory> analytics;

    public PlpPresenterFactory(
            Provider<BaseViewHolderFactory<Product>> productPaging,
            Provider<PlpViewFactory> analytics) {
        this.productPaging = productPaging;
        this.analytics = analytics;
    }

    public static PlpPresenterFactory create(
            Provider<BaseViewHolderFactory<Product>> productPaging,
            Provider<PlpViewFactory> analytics) {
        return new PlpPresenterFactory(productPaging, analytics);
    }

    @Override
    public PromotionBannerAdapter get() {
        // Both providers are resolved again on every call, so each adapter gets whatever instances
        // their scoping supplies.
        return new PromotionBannerAdapter(productPaging.get(), analytics.get());
    }
}
