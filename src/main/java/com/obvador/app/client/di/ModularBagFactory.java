/*
 * Builds a ModularBagPresenter from seven dependencies: an ItemRepository, BagRepository,
 * AppSettings, ScreenTracker, EventTracker, Navigator and a String. get() resolves each provider
 * in constructor order and hands the values to the static provide method. That method forwards
 * them to ModularBagActivityModule.provideModularBagPresenter and throws NullPointerException if
 * the module returns null. Nothing is cached, so every get() call queries all seven providers and
 * the module again.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.navigation.Navigator;
import com.obvador.app.client.view.modularbag.ModularBagPresenter;
import com.obvador.app.platform.domain.session.bag.ItemRepository;
import com.obvador.app.platform.domain.session.bag.BagRepository;
import com.obvador.app.platform.domain.tracking.ScreenTracker;
import com.obvador.app.platform.domain.repositories.AppSettings;
import shared.platform.core.analytics.event.domain.tracker.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link ModularBagPresenter}.
 *
 */
public final class ModularBagFactory implements Factory<ModularBagPresenter> {

    private final ModularBagActivityModule module;

    /**
     * Field names differ from their element types: cartProvider holds ItemRepository,
     * stockProvider holds BagRepository and resourceManagerProvider holds ScreenTracker. Go by the
     * declared type and by position.
     */
    private final Provider<ItemRepository> cartProvider;

    private final Provider<BagRepository> stockProvider;

    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<ScreenTracker> resourceManagerProvider;

    private final Provider<EventTracker> trackingGatewayProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Supplies the plain String handed to the module as its last argument; the static method names
     * it value.
     */
    private final Provider<String> stringProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public ModularBagFactory(ModularBagActivityModule module, Provider<ItemRepository> cartProvider, Provider<BagRepository> stockProvider, Provider<AppSettings> appSettingsProvider, Provider<ScreenTracker> resourceManagerProvider, Provider<EventTracker> trackingGatewayProvider, Provider<Navigator> navigatorProvider, Provider<String> stringProvider) {
        this.module = module;
        this.cartProvider = cartProvider;
        this.stockProvider = stockProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.trackingGatewayProvider = trackingGatewayProvider;
        this.navigatorProvider = navigatorProvider;
        this.stringProvider = stringProvider;
    }

    public static ModularBagFactory create(ModularBagActivityModule module, Provider<ItemRepository> cartProvider, Provider<BagRepository> stockProvider, Provider<AppSettings> appSettingsProvider, Provider<ScreenTracker> resourceManagerProvider, Provider<EventTracker> trackingGatewayProvider, Provider<Navigator> navigatorProvider, Provider<String> stringProvider) {
        return new ModularBagFactory(module, cartProvider, stockProvider, appSettingsProvider, resourceManagerProvider, trackingGatewayProvider, navigatorProvider, stringProvider);
    }

    public static ModularBagPresenter provideModularBagPresenter(ModularBagActivityModule module, ItemRepository cart, BagRepository stock, AppSettings appSettings, ScreenTracker resourceManager, EventTracker trackingGateway, Navigator navigator, String value) {
        // Argument order matters. The module receives cart, stock, settings, screen tracker, event
        // tracker, navigator, then the string, exactly as passed in.
        return (ModularBagPresenter) Preconditions.checkNotNull(module.provideModularBagPresenter(cart, stock, appSettings, resourceManager, trackingGateway, navigator, value), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ModularBagPresenter get() {
        // All seven providers are invoked left to right on each call, so any work done while
        // resolving them happens in this order.
        return provideModularBagPresenter(this.module, this.cartProvider.get(), this.stockProvider.get(), this.appSettingsProvider.get(), this.resourceManagerProvider.get(), this.trackingGatewayProvider.get(), this.navigatorProvider.get(), this.stringProvider.get());
    }
}
