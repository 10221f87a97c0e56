/*
 * Provides a ProductNavigation by calling PdpModule's provideProductNavigation each time get()
 * runs, with no caching in this factory.
 */
package com.obvador.app.client.di;

import com.obvador.platform.view.catalogue.pdp.navigation.ProductNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdpNavigationFactory implements Factory<ProductNavigation> {
    private final PdpModule module;

    public PdpNavigationFactory(PdpModule module) {
        this.module = module;
    }

    public static PdpNavigationFactory create(PdpModule module) {
        return new PdpNavigationFactory(module);
    }

    public static ProductNavigation provideNavigation(PdpModule module) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on.
        return (ProductNavigation) Preconditions.checkNotNull(module.provideProductNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductNavigation get() {
        return provideNavigation(this.module);
    }
}
