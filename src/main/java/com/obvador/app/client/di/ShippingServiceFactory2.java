/*
 * Supplies SearchAnalytics from ProductListActivityModule.getPlpAnalytics(), the module
 * PlpViewFactory and ProfileServiceFactory also read. There are no Provider inputs: each get()
 * calls the getter again and throws NullPointerException when it gives null.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.data.tracking.analytics.search.SearchAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingServiceFactory2 implements Factory<SearchAnalytics> {
    private final ProductListActivityModule module;

    public ShippingServiceFactory2(final ProductListActivityModule module) {
        this.module = module;
    }

    public static ShippingServiceFactory2 create(final ProductListActivityModule module) {
        return new ShippingServiceFactory2(module);
    }

    public static SearchAnalytics provideShippingService(final ProductListActivityModule module) {
        return Preconditions.checkNotNull(module.getPlpAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchAnalytics get() {
        return provideShippingService(this.module);
    }
}
