/*
 * Supplies the CountryConfigRepository. Each get() obtains it from the module's getPrefs() through
 * the static provide method, and the factory keeps only the module reference.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.platform.core.repository.CountryConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformServiceFactory implements Factory<CountryConfigRepository> {
    private final KlarnaPaymentModule appModule;

    public PlatformServiceFactory(KlarnaPaymentModule appModule) {
        this.appModule = appModule;
    }

    public static PlatformServiceFactory create(KlarnaPaymentModule appModule) {
        return new PlatformServiceFactory(appModule);
    }

    public static CountryConfigRepository providePlatformService(KlarnaPaymentModule instance) {
        // The repository comes straight from the module; a null fails with NullPointerException
        // and this message rather than being injected.
        return Preconditions.checkNotNull(instance.getPrefs(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryConfigRepository get() {
        return providePlatformService(appModule);
    }
}
