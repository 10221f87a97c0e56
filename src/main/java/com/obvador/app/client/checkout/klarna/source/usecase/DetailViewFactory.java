/*
 * Supplies KlarnaStatusUpdater objects built from a ProductStore and a CheckoutAnalyticsTracker,
 * the tracker type CoreStorageFactory constructs.
 */
package com.obvador.app.client.checkout.klarna.source.usecase;

import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;
import com.obvador.app.client.service.ProductStore;

import javax.inject.Provider;

public final class DetailViewFactory implements dagger.internal.Factory<KlarnaStatusUpdater> {
    private final Provider<ProductStore> productStore;
    private final Provider<CheckoutAnalyticsTracker> nativeCheckoutTracker;

    /**
     * Keeps the two providers unresolved, so creating this factory does not build either
     * dependency.
     */
    public DetailViewFactory(Provider<ProductStore> provider, Provider<CheckoutAnalyticsTracker> provider2) {
        this.productStore = provider;
        this.nativeCheckoutTracker = provider2;
    }

    public static DetailViewFactory create(Provider<ProductStore> provider, Provider<CheckoutAnalyticsTracker> provider2) {
        return new DetailViewFactory(provider, provider2);
    }

    @Override
    public KlarnaStatusUpdater get() {
        // Resolves ProductStore, then the tracker, and returns a new updater each call; nothing is
        // cached between calls.
        return new KlarnaStatusUpdater(this.productStore.get(), this.nativeCheckoutTracker.get());
    }
}
