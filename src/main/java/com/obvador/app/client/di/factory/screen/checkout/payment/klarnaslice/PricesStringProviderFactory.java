package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.platform.model.PricesStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to provide the {@link PricesStringProvider}.
 */
public final class PricesStringProviderFactory implements Factory<PricesStringProvider> {

    // Module
    private final KlarnaSliceInInstallmentsPaymentModule module;

    /**
     * Constructor.
     */
    public PricesStringProviderFactory(KlarnaSliceInInstallmentsPaymentModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static PricesStringProviderFactory create(KlarnaSliceInInstallmentsPaymentModule module) {
        return new PricesStringProviderFactory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static PricesStringProvider providePricesStringProvider(KlarnaSliceInInstallmentsPaymentModule module) {
        // Every call delegates to the module. The factory holds no instance of its own, so reuse
        // depends on the module.
        PricesStringProvider result = module.providePricesStringProvider();
        // Null from the module throws NullPointerException here, with the message below, instead
        // of being injected.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public PricesStringProvider get() {
        return providePricesStringProvider(module);
    }
}
