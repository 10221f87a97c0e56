/*
 * Supplies CheckoutAddressTracking objects, each built around an Analytics instance, through
 * Dagger's Factory interface; ResultFactory and SettingsFactory also take this tracker type.
 */
package com.obvador.app.client.bag.tracking;

import com.obvador.app.platform.domain.analytics.Analytics;

import javax.inject.Provider;

public final class LocalStorageFactory implements dagger.internal.Factory<CheckoutAddressTracking> {
    private final Provider<Analytics> storage;

    public LocalStorageFactory(Provider<Analytics> provider) {
        this.storage = provider;
    }

    public static LocalStorageFactory create(Provider<Analytics> provider) {
        return new LocalStorageFactory(provider);
    }

    @Override
    public CheckoutAddressTracking get() {
        // Fetches Analytics only now, not at construction, and returns a new tracker on each call.
        return new CheckoutAddressTracking(this.storage.get());
    }
}
