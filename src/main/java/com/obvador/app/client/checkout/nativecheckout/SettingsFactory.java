/*
 * Supplies NativeCheckoutInteractor objects from eight dependencies: an AddressRepository,
 * AppSettings, a V2CheckoutTracker, the two checkout trackers constructed by CoreStorageFactory
 * and LocalStorageFactory, a BagMapper, a PreferencesHelper and an AppConfig. Each is reached
 * through its own provider, stored at construction and resolved only inside get(). The resulting
 * interactor is the first dependency HomeModuleFactory passes to NativeCheckoutViewModel.
 */
package com.obvador.app.client.checkout.nativecheckout;

import com.obvador.app.client.bag.BagMapper;
import com.obvador.app.client.bag.tracking.CheckoutAddressTracking;
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;
import com.obvador.app.client.service.AddressRepository;
import com.obvador.app.platform.util.PreferencesHelper;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.data.analytics.checkout.v2.V2CheckoutTracker;
import com.obvador.app.platform.domain.repositories.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<NativeCheckoutInteractor> {
    private final Provider<AddressRepository> repository;
    private final Provider<AppSettings> settings;
    /**
     * Three tracker providers sit side by side: helper supplies V2CheckoutTracker,
     * nativeCheckoutTracker supplies CheckoutAnalyticsTracker and msgCheckoutTracker supplies
     * CheckoutAddressTracking.
     */
    private final Provider<V2CheckoutTracker> helper;
    private final Provider<CheckoutAnalyticsTracker> nativeCheckoutTracker;
    private final Provider<CheckoutAddressTracking> msgCheckoutTracker;
    private final Provider<BagMapper> bagMapper;
    private final Provider<PreferencesHelper> preferencesHelper;
    private final Provider<AppConfig> appConfig;

    /**
     * Providers are matched to fields by position; because the eight types differ, a mismatched
     * assignment would fail to compile.
     */
    public SettingsFactory(Provider<AddressRepository> provider, Provider<AppSettings> provider2, Provider<V2CheckoutTracker> provider3, Provider<CheckoutAnalyticsTracker> provider4, Provider<CheckoutAddressTracking> provider5, Provider<BagMapper> provider6, Provider<PreferencesHelper> provider7, Provider<AppConfig> provider8) {
        this.repository = provider;
        this.settings = provider2;
        this.helper = provider3;
        this.nativeCheckoutTracker = provider4;
        this.msgCheckoutTracker = provider5;
        this.bagMapper = provider6;
        this.preferencesHelper = provider7;
        this.appConfig = provider8;
    }

    public static SettingsFactory create(Provider<AddressRepository> provider, Provider<AppSettings> provider2, Provider<V2CheckoutTracker> provider3, Provider<CheckoutAnalyticsTracker> provider4, Provider<CheckoutAddressTracking> provider5, Provider<BagMapper> provider6, Provider<PreferencesHelper> provider7, Provider<AppConfig> provider8) {
        return new SettingsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public NativeCheckoutInteractor get() {
        // Resolves all eight providers in declaration order and builds a new interactor on each
        // call, with no instance kept by this factory.
        return new NativeCheckoutInteractor(this.repository.get(), this.settings.get(), this.helper.get(), this.nativeCheckoutTracker.get(), this.msgCheckoutTracker.get(), this.bagMapper.get(), this.preferencesHelper.get(), this.appConfig.get());
    }
}
