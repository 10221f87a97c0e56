package com.obvador.app.client.home.di;

import com.obvador.app.platform.domain.services.history.remote.HistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to provide the {@link HistoryService}.
 */
public final class PaymentServiceFactory implements Factory<HistoryService> {

    // Module
    private final HomeModule module;

    /**
     * Constructor.
     */
    public PaymentServiceFactory(HomeModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static PaymentServiceFactory create(HomeModule module) {
        return new PaymentServiceFactory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static HistoryService providePaymentService(HomeModule module) {
        // The HistoryService is taken from the module's provideBannerService. The factory adds
        // nothing but the null check.
        HistoryService result = module.provideBannerService();
        // Null from the module throws NullPointerException here rather than reaching an injected
        // field.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public HistoryService get() {
        // Each get() calls the module again.
        return providePaymentService(module);
    }
}
