/*
 * Supplies the app configuration. Each get() goes through the static provide method to the
 * module's getAppConfig(), and the result is not cached here.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.platform.model.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory<AppConfig> {
    private final KlarnaPaymentModule appModule;

    public AppConfigFactory(KlarnaPaymentModule appModule) {
        this.appModule = appModule;
    }

    public static AppConfigFactory create(KlarnaPaymentModule appModule) {
        return new AppConfigFactory(appModule);
    }

    public static AppConfig provideAppConfig(KlarnaPaymentModule instance) {
        // A null from the module fails here with NullPointerException and this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.getAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppConfig get() {
        return provideAppConfig(appModule);
    }
}
