/*
 * Exposes CheckoutModule's AppConfig lookup as a Dagger Factory. get and the static
 * provideAppConfig both go through the same null check.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.model.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppConfig through CheckoutModule.appConfig, which passes AppConfig.class to KoinJavaComponent.get
 * on each call.
 */
public final class AppConfigFactory implements Factory<AppConfig> {
    private final CheckoutModule module;

    public AppConfigFactory(CheckoutModule module) {
        this.module = module;
    }

    @Override
    public AppConfig get() {
        return provideAppConfig(module);
    }

    public static AppConfigFactory create(CheckoutModule module) {
        return new AppConfigFactory(module);
    }

    public static AppConfig provideAppConfig(CheckoutModule instance) {
        // The Koin result is not cached here, so each get repeats the lookup. Whether instances
        // are shared depends on how Koin defines AppConfig.
        return Preconditions.checkNotNull(instance.appConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
