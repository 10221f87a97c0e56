/*
 * Dagger factory that builds a new RepositoryModel on every get call. Each call pulls one
 * AddressBookDelegate and one GetCurrentCountryConfig from the stored providers. The constructor
 * and create only keep the providers, so nothing is resolved until get runs. Whether repeated gets
 * share the same dependencies depends on the providers' scope.
 */
package com.obvador.app.client.view.checkout;

import javax.inject.Provider;

import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.feature.account.addressbook.AddressBookDelegate;

import dagger.internal.Factory;

public final class CheckoutPresenterFactory
    implements Factory<RepositoryModel> {

    private final Provider<AddressBookDelegate> checkoutRepositoryProvider;
    private final Provider<GetCurrentCountryConfig> countryConfigProvider;

    public CheckoutPresenterFactory(Provider<AddressBookDelegate> checkoutRepositoryProvider,
        Provider<GetCurrentCountryConfig> countryConfigProvider) {

        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.countryConfigProvider = countryConfigProvider;
    }

    @Override
    public RepositoryModel get() {
        // The arguments follow the RepositoryModel constructor order: the address book delegate
        // first, then the country config.
        RepositoryModel viewModel = new RepositoryModel(
            checkoutRepositoryProvider.get(),
            countryConfigProvider.get()
        );

        return viewModel;
    }

    /**
     * Equivalent to the constructor. It takes the same two providers and resolves neither.
     */
    public static CheckoutPresenterFactory create(
        Provider<AddressBookDelegate> checkoutRepositoryProvider,
        Provider<GetCurrentCountryConfig> countryConfigProvider) {
        return new CheckoutPresenterFactory(
            checkoutRepositoryProvider,
            countryConfigProvider
        );
    }
}
