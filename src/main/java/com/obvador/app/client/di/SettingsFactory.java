/*
 * Supplies a MiscellaneousTracker from PdpModule.provideMiscellaneousTracker and calls the module
 * on every get().
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link MiscellaneousTracker}.
 *
 */
public final class SettingsFactory implements Factory<MiscellaneousTracker> {

    private final PdpModule module;

    public SettingsFactory(PdpModule module) {
        this.module = module;
    }

    public static SettingsFactory create(PdpModule module) {
        return new SettingsFactory(module);
    }

    public static MiscellaneousTracker provideMiscellaneousTracker(PdpModule module) {
        // Preconditions.checkNotNull throws NullPointerException when the module yields null, so
        // callers never receive null from this factory.
        return (MiscellaneousTracker) Preconditions.checkNotNull(module.provideMiscellaneousTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MiscellaneousTracker get() {
        return provideMiscellaneousTracker(this.module);
    }
}
