/*
 * Supplies ProductShareViewModel by resolving four inputs: a ProductDetailTracker, a
 * ShareCatalogueTracker, a MiscellaneousTracker and the Android Activity. These are handed to
 * PdpModule.provideProductShareViewModel. A null result makes get() throw NullPointerException.
 * Nothing is cached, so each get() asks all four Providers again.
 */
package com.obvador.app.client.di;

import android.app.Activity;

import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker;
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker;
import com.obvador.app.platform.core.analytics.tracking.catalogue.ShareCatalogueTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shared.modules.feature.product.media.presentation.viewmodel.ProductShareViewModel;

public final class BagItemFactory implements Factory<ProductShareViewModel> {
    private final PdpModule module;
    private final Provider<ProductDetailTracker> dataProvider;
    private final Provider<ShareCatalogueTracker> serviceProvider;
    private final Provider<MiscellaneousTracker> presenterProvider;
    private final Provider<Activity> activityProvider;

    public BagItemFactory(final PdpModule module, final Provider<ProductDetailTracker> dataProvider,
            final Provider<ShareCatalogueTracker> serviceProvider, final Provider<MiscellaneousTracker> presenterProvider,
            final Provider<Activity> activityProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
    }

    public static BagItemFactory create(final PdpModule module, final Provider<ProductDetailTracker> dataProvider,
            final Provider<ShareCatalogueTracker> serviceProvider, final Provider<MiscellaneousTracker> presenterProvider,
            final Provider<Activity> activityProvider) {
        return new BagItemFactory(module, dataProvider, serviceProvider, presenterProvider, activityProvider);
    }

    /**
     * The parameters keep the field names but hold resolved instances, not Providers. For example,
     * serviceProvider here is a ShareCatalogueTracker and activityProvider is the Activity itself.
     */
    public static ProductShareViewModel provideBagItem(final PdpModule module, final ProductDetailTracker dataProvider,
            final ShareCatalogueTracker serviceProvider, final MiscellaneousTracker presenterProvider, final Activity activityProvider) {
        return Preconditions.checkNotNull(module.provideProductShareViewModel(dataProvider, serviceProvider, presenterProvider, activityProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are evaluated left to right, so the Providers are asked in the order data,
     * service, presenter, activity. An exception from one stops the later ones from being asked.
     */
    @Override
    public ProductShareViewModel get() {
        return provideBagItem(this.module, this.dataProvider.get(), this.serviceProvider.get(), this.presenterProvider.get(),
                this.activityProvider.get());
    }
}
