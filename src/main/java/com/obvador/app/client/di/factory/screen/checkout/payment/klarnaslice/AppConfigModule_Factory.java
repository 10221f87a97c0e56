package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.platform.model.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to provide the {@link AppConfig}.
 */
public final class AppConfigModule_Factory implements Factory<AppConfig> {

    // Module
    private final KlarnaSliceInInstallmentsPaymentModule module;

    /**
     * Constructor.
     */
    public AppConfigModule_Factory(KlarnaSliceInInstallmentsPaymentModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static AppConfigModule_Factory create(KlarnaSliceInInstallmentsPaymentModule module) {
        return new AppConfigModule_Factory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static AppConfig provideAppConfig(KlarnaSliceInInstallmentsPaymentModule module) {
        // Each call asks the module again. This factory keeps no AppConfig of its own, so any
        // reuse depends on the module.
        AppConfig result = module.getAppConfig();
        // A null from the module fails fast here with NullPointerException, rather than reaching
        // an injected field.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AppConfig get() {
        return provideAppConfig(module);
    }
}
