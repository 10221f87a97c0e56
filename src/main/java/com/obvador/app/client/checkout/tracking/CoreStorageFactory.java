/*
 * Supplies CheckoutAnalyticsTracker objects from an Analytics instance and a
 * CountryConfigRepository, both reached through providers; ResultFactory, DetailViewFactory,
 * SettingsFactory and HomeModuleFactory all take this tracker type.
 */
package com.obvador.app.client.checkout.tracking;

import com.obvador.app.platform.domain.analytics.Analytics;
import com.obvador.app.platform.core.repository.CountryConfigRepository;

import javax.inject.Provider;

public final class CoreStorageFactory implements dagger.internal.Factory<CheckoutAnalyticsTracker> {
    private final Provider<Analytics> analytics;
    private final Provider<CountryConfigRepository> settings;

    public CoreStorageFactory(Provider<Analytics> provider, Provider<CountryConfigRepository> provider2) {
        this.analytics = provider;
        this.settings = provider2;
    }

    public static CoreStorageFactory create(Provider<Analytics> provider, Provider<CountryConfigRepository> provider2) {
        return new CoreStorageFactory(provider, provider2);
    }

    @Override
    public CheckoutAnalyticsTracker get() {
        // Analytics is resolved before the CountryConfigRepository held in settings, and each call
        // constructs a separate tracker.
        return new CheckoutAnalyticsTracker(this.analytics.get(), this.settings.get());
    }
}
