/*
 * Supplies ReviewSection from RecentProductsModule.provideRecentProductsViewModelTracker(), called
 * again on each get() with nothing cached. A null result raises NullPointerException with the
 * given message.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.feature.product.filter.selection.ReviewSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesCheckoutModelFactory implements Factory<ReviewSection> {
    private final RecentProductsModule module;

    public ProvidesCheckoutModelFactory(RecentProductsModule recentProductsModule) {
        this.module = recentProductsModule;
    }

    public static ProvidesCheckoutModelFactory create(RecentProductsModule recentProductsModule) {
        return new ProvidesCheckoutModelFactory(recentProductsModule);
    }

    /**
     * Needs only the module, so it works with any RecentProductsModule instance; get() calls it
     * with the stored one.
     */
    public static ReviewSection provideCheckoutModel(RecentProductsModule recentProductsModule) {
        return (ReviewSection) Preconditions.checkNotNull(recentProductsModule.provideRecentProductsViewModelTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReviewSection get() {
        return provideCheckoutModel(this.module);
    }
}
