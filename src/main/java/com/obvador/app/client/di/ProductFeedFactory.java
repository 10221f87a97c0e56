/*
 * Supplies a BaseViewHolderFactory<Product> for Dagger by taking a ProductFactory from its
 * provider and returning it unchanged. Each get first passes it to the module's
 * createProductItemFactory, whose return value is not used, so the injected factory is exactly the
 * ProductFactory the provider supplied.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.product.factories.item.ProductFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductFeedFactory implements Factory<BaseViewHolderFactory<Product>> {
    private final ProductListActivityModule module;
    private final Provider<ProductFactory> factoryProvider;

    public ProductFeedFactory(final ProductListActivityModule module,
                              final Provider<ProductFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static ProductFeedFactory create(final ProductListActivityModule module,
                                            final Provider<ProductFactory> factoryProvider) {
        return new ProductFeedFactory(module, factoryProvider);
    }

    /**
     * The ProductFactory is returned as the BaseViewHolderFactory<Product>, and no new object is
     * made here.
     */
    public static BaseViewHolderFactory<Product> provideProductFeed(ProductListActivityModule module, ProductFactory factory) {
        module.createProductItemFactory(factory);
        // Rejects a null ProductFactory with NullPointerException after the module call.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

    @Override
    public BaseViewHolderFactory<Product> get() {
        return provideProductFeed(module, factoryProvider.get());
    }
}
