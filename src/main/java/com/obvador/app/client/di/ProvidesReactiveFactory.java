/*
 * Supplies the view holder factory for product items in the recent products list. Each get() takes
 * a ProductFactory from the provider and passes it to
 * RecentProductsModule.provideRecentProductsAdapterItem. It then returns that same ProductFactory
 * typed as BaseViewHolderFactory<Product>.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.ui.product.factory.ProductFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesReactiveFactory implements Factory<BaseViewHolderFactory<Product>> {
    private final RecentProductsModule module;
    private final Provider<ProductFactory> provider;

    public ProvidesReactiveFactory(RecentProductsModule recentProductsModule, Provider<ProductFactory> provider) {
        this.module = recentProductsModule;
        this.provider = provider;
    }

    public static ProvidesReactiveFactory create(RecentProductsModule recentProductsModule, Provider<ProductFactory> provider) {
        return new ProvidesReactiveFactory(recentProductsModule, provider);
    }

    public static BaseViewHolderFactory<Product> provideReactive(RecentProductsModule recentProductsModule, ProductFactory productFactory) {
        // The module call's result is discarded; the returned object is the ProductFactory
        // argument.
        recentProductsModule.provideRecentProductsAdapterItem(productFactory);
        // Raw BaseViewHolderFactory cast, so the Product type argument is not checked at run time;
        // a null factory fails with NullPointerException and this message.
        return (BaseViewHolderFactory) Preconditions.checkNotNull(productFactory, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseViewHolderFactory<Product> get() {
        return provideReactive(this.module, this.provider.get());
    }
}
