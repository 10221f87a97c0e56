/*
 * Supplies PlpView by calling ProductListActivityModule.createPlpAdapter() on every get(); this
 * factory never reuses an earlier result.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.view.product.plp.PlpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesPlpViewFactory implements Factory<PlpView> {
    private final ProductListActivityModule module;

    public ProvidesPlpViewFactory(ProductListActivityModule productListActivityModule) {
        this.module = productListActivityModule;
    }

    public static ProvidesPlpViewFactory create(ProductListActivityModule productListActivityModule) {
        return new ProvidesPlpViewFactory(productListActivityModule);
    }

    public static PlpView providePlpView(ProductListActivityModule productListActivityModule) {
        // A null from createPlpAdapter throws NullPointerException with this message.
        return (PlpView) Preconditions.checkNotNull(productListActivityModule.createPlpAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlpView get() {
        return providePlpView(this.module);
    }
}
