/*
 * Binds ProductVideoViewModel in Dagger by delegating to PdpModule.provideProductVideoViewModel
 * and rejecting a null result with NullPointerException. Constructing the factory does nothing
 * beyond storing its three arguments.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker;
import com.obvador.app.platform.core.analytics.tracking.catalogue.VideoPlayCatalogueTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shared.modules.feature.product.media.presentation.viewmodel.ProductVideoViewModel;

/**
 * Builds a ProductVideoViewModel from a ProductDetailTracker and a VideoPlayCatalogueTracker. Both
 * providers are read only inside get(), once per call.
 */
public final class BagCheckoutFactory implements Factory<ProductVideoViewModel> {
    private final PdpModule module;
    /**
     * A Provider of ProductDetailTracker. provideBagCheckout receives the resolved tracker under
     * the parameter name dataProvider.
     */
    private final Provider<ProductDetailTracker> dataProvider;
    private final Provider<VideoPlayCatalogueTracker> trackerProvider;

    public BagCheckoutFactory(final PdpModule module, final Provider<ProductDetailTracker> dataProvider,
            final Provider<VideoPlayCatalogueTracker> trackerProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.trackerProvider = trackerProvider;
    }

    public static BagCheckoutFactory create(final PdpModule module, final Provider<ProductDetailTracker> dataProvider,
            final Provider<VideoPlayCatalogueTracker> trackerProvider) {
        return new BagCheckoutFactory(module, dataProvider, trackerProvider);
    }

    public static ProductVideoViewModel provideBagCheckout(final PdpModule module, final ProductDetailTracker dataProvider,
            final VideoPlayCatalogueTracker videoPlayCatalogueTracker) {
        return Preconditions.checkNotNull(module.provideProductVideoViewModel(dataProvider, videoPlayCatalogueTracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Java evaluates arguments left to right, so dataProvider.get() runs before
     * trackerProvider.get(). If the first throws, the second is never asked.
     */
    @Override
    public ProductVideoViewModel get() {
        return provideBagCheckout(this.module, this.dataProvider.get(), this.trackerProvider.get());
    }
}
