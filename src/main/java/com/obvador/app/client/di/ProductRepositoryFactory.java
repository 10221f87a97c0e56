/*
 * Supplies a ReviewSection for Dagger from PdpModule.provideRecentProductsTracker, called again on
 * each get through the static provideProductRepository.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.product.filter.selection.ReviewSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductRepositoryFactory implements Factory<ReviewSection> {
    private final PdpModule module;

    public ProductRepositoryFactory(final PdpModule module) {
        this.module = module;
    }

    public static ProductRepositoryFactory create(final PdpModule module) {
        return new ProductRepositoryFactory(module);
    }

    public static ReviewSection provideProductRepository(final PdpModule module) {
        // No provider is involved, so the module alone decides the instance. A null return throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideRecentProductsTracker(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReviewSection get() {
        return provideProductRepository(module);
    }
}
