package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to provide the {@link CountryConfigRepository}.
 */
public final class PricesProviderFactory implements Factory<CountryConfigRepository> {

    // Module
    private final KlarnaSliceInInstallmentsPaymentModule module;

    /**
     * Constructor.
     */
    public PricesProviderFactory(KlarnaSliceInInstallmentsPaymentModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static PricesProviderFactory create(KlarnaSliceInInstallmentsPaymentModule module) {
        return new PricesProviderFactory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static CountryConfigRepository providePrices(KlarnaSliceInInstallmentsPaymentModule module) {
        // The repository comes from the module's getPrefs. This factory does not hold it between
        // calls, so each get() asks the module again.
        CountryConfigRepository result = module.getPrefs();
        // A null repository stops injection here with NullPointerException carrying the message
        // below.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public CountryConfigRepository get() {
        return providePrices(module);
    }
}
