/*
 * Answers whether the new product detail flow is on for the product list screen. It asks
 * ProductListActivityModule.isNewProductDetailEnabled with the activity from the provider. Nothing
 * is cached, so every get() asks again and can see a changed answer.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.product.plp.MsgProductListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidesBooleanFactory implements Factory<Boolean> {
    private final ProductListActivityModule module;
    private final Provider<MsgProductListActivity> activityProvider;

    public ProvidesBooleanFactory(ProductListActivityModule productListActivityModule, Provider<MsgProductListActivity> provider) {
        this.module = productListActivityModule;
        this.activityProvider = provider;
    }

    public static ProvidesBooleanFactory create(ProductListActivityModule productListActivityModule, Provider<MsgProductListActivity> provider) {
        return new ProvidesBooleanFactory(productListActivityModule, provider);
    }

    /**
     * Returns a primitive boolean, which cannot be null, so no null check is made. get() boxes it
     * into a Boolean.
     */
    public static boolean provideBoolean(ProductListActivityModule productListActivityModule, MsgProductListActivity msgProductListActivity) {
        return productListActivityModule.isNewProductDetailEnabled(msgProductListActivity);
    }

    @Override
    public Boolean get() {
        return provideBoolean(this.module, this.activityProvider.get());
    }
}
