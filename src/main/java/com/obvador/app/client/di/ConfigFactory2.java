/*
 * Supplies an EventTracker taken from ModularBagActivityModule.provideTrackingGateway and fails
 * with NullPointerException if the module returns null.
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.platform.core.analytics.event.domain.tracker.EventTracker;

/**
 * Factory to build {@link TrackingGateway}.
 *
 */
public final class ConfigFactory2 implements Factory<EventTracker> {

    private final ModularBagActivityModule module;

    public ConfigFactory2(ModularBagActivityModule module) {
        this.module = module;
    }

    public static ConfigFactory2 create(ModularBagActivityModule module) {
        return new ConfigFactory2(module);
    }

    public static EventTracker provideTrackingGateway(ModularBagActivityModule module) {
        return (EventTracker) Preconditions.checkNotNull(module.provideTrackingGateway(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventTracker get() {
        // The module is asked anew on each call; this factory stores no result.
        return provideTrackingGateway(this.module);
    }
}
