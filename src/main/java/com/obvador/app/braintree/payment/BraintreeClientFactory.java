/*
 * Builds a PayPalRequestFactory from a CheckoutOrder, a GetCurrentCountryConfig use case and an
 * AddressMapper, all fetched from providers when get() runs. Nothing is cached in this class, so
 * every call uses whatever the providers return at that moment. DefaultConfigFactory is one source
 * that can supply the AddressMapper.
 */
package com.obvador.app.braintree.payment;

import com.obvador.app.braintree.payment.address.AddressMapper;
import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BraintreeClientFactory implements Factory<PayPalRequestFactory> {
    private final Provider<CheckoutOrder> checkoutOrderProvider;
    private final Provider<GetCurrentCountryConfig> getCurrentCountryConfigProvider;
    private final Provider<AddressMapper> addressMapperProvider;

    public BraintreeClientFactory(Provider<CheckoutOrder> provider, Provider<GetCurrentCountryConfig> provider2, Provider<AddressMapper> provider3) {
        this.checkoutOrderProvider = provider;
        this.getCurrentCountryConfigProvider = provider2;
        this.addressMapperProvider = provider3;
    }

    public static BraintreeClientFactory create(Provider<CheckoutOrder> provider, Provider<GetCurrentCountryConfig> provider2, Provider<AddressMapper> provider3) {
        return new BraintreeClientFactory(provider, provider2, provider3);
    }

    @Override
    public PayPalRequestFactory get() {
        // Argument order follows the PayPalRequestFactory constructor: checkout order, country
        // config, then address mapper.
        return new PayPalRequestFactory(checkoutOrderProvider.get(), getCurrentCountryConfigProvider.get(), addressMapperProvider.get());
    }
}
