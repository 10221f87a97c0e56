/*
 * Assembles a NativeCheckoutViewModel from twelve dependencies, each reached through its own
 * provider, behind Dagger's Factory interface. Several of these dependency types are constructed
 * by factories shown alongside it: SettingsFactory makes NativeCheckoutInteractor, ResultFactory
 * makes BillingAddressSaver, ListFactory makes DeliveryOptionUpdater, ItemFactory makes
 * CheckoutAddressUpdater, CoreStorageFactory makes CheckoutAnalyticsTracker and DetailModelFactory
 * makes KlarnaSourceCreator. The constructor and create only store providers, and every lookup
 * happens inside get().
 */
package com.obvador.app.client.checkout.flow;

import com.obvador.app.client.checkout.guest.GuestCheckoutChecker;
import com.obvador.app.client.checkout.guest.PlaceNativeOrderUseCase;
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceCreator;
import com.obvador.app.client.checkout.nativecheckout.NativeCheckoutInteractor;
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;
import com.obvador.app.client.remote.RemoteDataSource;
import com.obvador.app.client.service.AddressRepository;
import com.obvador.app.platform.resources.ResourceProvider;

import javax.inject.Provider;

public final class HomeModuleFactory implements dagger.internal.Factory<NativeCheckoutViewModel> {
    private final Provider<NativeCheckoutInteractor> interactor;
    /**
     * Each field holds the provider for the type in its declaration, whatever its name: homeSource
     * supplies the BillingAddressSaver, repository the DeliveryOptionUpdater, itemFactory the
     * CheckoutAddressUpdater, networkConfig the AddressRepository, and so on down to listener for
     * GuestCheckoutChecker.
     */
    private final Provider<BillingAddressSaver> homeSource;
    private final Provider<DeliveryOptionUpdater> repository;
    private final Provider<CheckoutAddressUpdater> itemFactory;
    private final Provider<AddressRepository> networkConfig;
    private final Provider<CheckoutAnalyticsTracker> storage;
    private final Provider<CheckoutState> session;
    private final Provider<ResourceProvider> logger;
    private final Provider<KlarnaSourceCreator> formatter;
    private final Provider<RemoteDataSource> resolver;
    private final Provider<PlaceNativeOrderUseCase> adapter;
    private final Provider<GuestCheckoutChecker> listener;

    /**
     * Parameters go to fields strictly by position, so provider2 must be the BillingAddressSaver
     * provider and provider12 the GuestCheckoutChecker one. Because all twelve types differ,
     * pairing a parameter with the wrong field would not compile.
     */
    public HomeModuleFactory(Provider<NativeCheckoutInteractor> provider, Provider<BillingAddressSaver> provider2, Provider<DeliveryOptionUpdater> provider3, Provider<CheckoutAddressUpdater> provider4, Provider<AddressRepository> provider5, Provider<CheckoutAnalyticsTracker> provider6, Provider<CheckoutState> provider7, Provider<ResourceProvider> provider8, Provider<KlarnaSourceCreator> provider9, Provider<RemoteDataSource> provider10, Provider<PlaceNativeOrderUseCase> provider11, Provider<GuestCheckoutChecker> provider12) {
        this.interactor = provider;
        this.homeSource = provider2;
        this.repository = provider3;
        this.itemFactory = provider4;
        this.networkConfig = provider5;
        this.storage = provider6;
        this.session = provider7;
        this.logger = provider8;
        this.formatter = provider9;
        this.resolver = provider10;
        this.adapter = provider11;
        this.listener = provider12;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static HomeModuleFactory create(Provider<NativeCheckoutInteractor> provider, Provider<BillingAddressSaver> provider2, Provider<DeliveryOptionUpdater> provider3, Provider<CheckoutAddressUpdater> provider4, Provider<AddressRepository> provider5, Provider<CheckoutAnalyticsTracker> provider6, Provider<CheckoutState> provider7, Provider<ResourceProvider> provider8, Provider<KlarnaSourceCreator> provider9, Provider<RemoteDataSource> provider10, Provider<PlaceNativeOrderUseCase> provider11, Provider<GuestCheckoutChecker> provider12) {
        return new HomeModuleFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    @Override
    public NativeCheckoutViewModel get() {
        // Calls the twelve providers left to right in field order, so any work done while
        // resolving them happens in that order. One get() thus triggers twelve provider lookups
        // and yields a distinct view model each time, with nothing cached in this class.
        return new NativeCheckoutViewModel(this.interactor.get(), this.homeSource.get(), this.repository.get(), this.itemFactory.get(), this.networkConfig.get(), this.storage.get(), this.session.get(), this.logger.get(), this.formatter.get(), this.resolver.get(), this.adapter.get(), this.listener.get());
    }
}
