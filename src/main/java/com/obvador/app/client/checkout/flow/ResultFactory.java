/*
 * Supplies BillingAddressSaver objects, combining an AddressRepository, two checkout trackers and
 * a PreferencesHelper, all reached through providers. The two tracker types are the ones
 * CoreStorageFactory and LocalStorageFactory construct, and the saver is the second dependency
 * HomeModuleFactory passes to its view model.
 */
package com.obvador.app.client.checkout.flow;

import com.obvador.app.client.bag.tracking.CheckoutAddressTracking;
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;
import com.obvador.app.client.service.AddressRepository;
import com.obvador.app.platform.util.PreferencesHelper;

import javax.inject.Provider;

public final class ResultFactory implements dagger.internal.Factory<BillingAddressSaver> {
    private final Provider<AddressRepository> repository;
    /**
     * Holds the CheckoutAnalyticsTracker provider, while msgCheckoutTracker holds the
     * CheckoutAddressTracking one; the types are distinct, so swapping them in get() would not
     * compile.
     */
    private final Provider<CheckoutAnalyticsTracker> nativeCheckoutTracker;
    private final Provider<CheckoutAddressTracking> msgCheckoutTracker;
    private final Provider<PreferencesHelper> preferencesHelper;

    public ResultFactory(Provider<AddressRepository> provider, Provider<CheckoutAnalyticsTracker> provider2, Provider<CheckoutAddressTracking> provider3, Provider<PreferencesHelper> provider4) {
        this.repository = provider;
        this.nativeCheckoutTracker = provider2;
        this.msgCheckoutTracker = provider3;
        this.preferencesHelper = provider4;
    }

    public static ResultFactory create(Provider<AddressRepository> provider, Provider<CheckoutAnalyticsTracker> provider2, Provider<CheckoutAddressTracking> provider3, Provider<PreferencesHelper> provider4) {
        return new ResultFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public BillingAddressSaver get() {
        // Resolves the four providers in declaration order and builds a new saver on each call.
        return new BillingAddressSaver(this.repository.get(), this.nativeCheckoutTracker.get(), this.msgCheckoutTracker.get(), this.preferencesHelper.get());
    }
}
