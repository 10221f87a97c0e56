/*
 * Supplies a ProductStore for Dagger by taking a PromotionProductStore from its provider and
 * returning that same store. Each get hands the store to the module's createFilterItemFactory,
 * whose result is not used, then null-checks the store and returns it.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.product.listing.store.ProductStore;
import com.obvador.app.platform.product.listing.filter.store.PromotionProductStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductStoreFactory implements Factory<ProductStore> {
    private final ProductListActivityModule module;
    private final Provider<PromotionProductStore> promotionProvider;

    public ProductStoreFactory(final ProductListActivityModule module,
                               final Provider<PromotionProductStore> promotionProvider) {
        this.module = module;
        this.promotionProvider = promotionProvider;
    }

    public static ProductStoreFactory create(final ProductListActivityModule module,
                                             final Provider<PromotionProductStore> promotionProvider) {
        return new ProductStoreFactory(module, promotionProvider);
    }

    /**
     * Callers receive the PromotionProductStore passed in as the ProductStore, so its state is
     * shared with anything else holding that instance.
     */
    public static ProductStore provideProductStore(ProductListActivityModule module, PromotionProductStore promotion) {
        module.createFilterItemFactory(promotion);
        // Throws NullPointerException when the provider supplied null.
        Preconditions.checkNotNull(promotion, "Cannot return null from a non-@Nullable @Provides method");
        return promotion;
    }

    @Override
    public ProductStore get() {
        return provideProductStore(module, promotionProvider.get());
    }
}
