/*
 * Provides a ScreenTracker from ModularBagActivityModule's provideModularBagRepository, calling
 * the module on each get() without caching the result.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.tracking.ScreenTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformServiceFactory implements Factory<ScreenTracker> {
    private final ModularBagActivityModule module;

    public PlatformServiceFactory(ModularBagActivityModule module) {
        this.module = module;
    }

    public static PlatformServiceFactory create(ModularBagActivityModule module) {
        return new PlatformServiceFactory(module);
    }

    public static ScreenTracker provideService(ModularBagActivityModule module) {
        // A null return is turned into a NullPointerException with this message, so get() never
        // hands out a null ScreenTracker.
        return (ScreenTracker) Preconditions.checkNotNull(module.provideModularBagRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScreenTracker get() {
        return provideService(this.module);
    }
}
