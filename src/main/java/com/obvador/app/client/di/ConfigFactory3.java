/*
 * Supplies a MiscellaneousTracker from CountrySwitcherModule's provideMiscTracker; get() calls the
 * module each time and caches nothing.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory3 implements Factory<MiscellaneousTracker> {
    private final CountrySwitcherModule module;

    public ConfigFactory3(CountrySwitcherModule module) {
        this.module = module;
    }

    public static ConfigFactory3 create(CountrySwitcherModule module) {
        return new ConfigFactory3(module);
    }

    public static MiscellaneousTracker provideConfig(CountrySwitcherModule module) {
        // checkNotNull throws with this message when provideMiscTracker returns null, so callers
        // of get() never receive null.
        return (MiscellaneousTracker) Preconditions.checkNotNull(module.provideMiscTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MiscellaneousTracker get() {
        return provideConfig(this.module);
    }
}
