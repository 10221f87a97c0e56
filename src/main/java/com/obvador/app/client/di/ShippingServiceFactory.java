/*
 * Supplies a BagItemsCountUseCase for Dagger by resolving a Context and a BagService from their
 * providers and passing both to CountrySwitcherModule.provideBagItemsUseCase. get fetches the two
 * values and delegates to the static provideShippingService, which can also be called with values
 * already in hand.
 */
package com.obvador.app.client.di;

import android.content.Context;

import com.obvador.app.platform.session.bag.BagItemsCountUseCase;
import com.obvador.app.platform.data.service.model.BagService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingServiceFactory implements Factory<BagItemsCountUseCase> {
    private final CountrySwitcherModule module;
    private final Provider<Context> contextProvider;
    private final Provider<BagService> bagServiceProvider;

    public ShippingServiceFactory(final CountrySwitcherModule module,
                                  final Provider<Context> contextProvider,
                                  final Provider<BagService> bagServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.bagServiceProvider = bagServiceProvider;
    }

    public static ShippingServiceFactory create(final CountrySwitcherModule module,
                                                final Provider<Context> contextProvider,
                                                final Provider<BagService> bagServiceProvider) {
        return new ShippingServiceFactory(module, contextProvider, bagServiceProvider);
    }

    /**
     * The BagService arrives in a parameter named bagItemsUseCase and is passed second, after the
     * Context, matching the module method's order.
     */
    public static BagItemsCountUseCase provideShippingService(CountrySwitcherModule module, Context context, BagService bagItemsUseCase) {
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBagItemsUseCase(context, bagItemsUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BagItemsCountUseCase get() {
        // The Context provider is asked before the BagService provider on each call.
        return provideShippingService(module, contextProvider.get(), bagServiceProvider.get());
    }
}
