/*
 * Dagger factory for AddAddressViewModel that holds eight providers and resolves them only when
 * get() runs. The resulting values go positionally into the AddAddressFormViewModel constructor.
 * The field names do not follow the provided types, so wiring must be checked by type and
 * position, not by name.
 */
package com.obvador.app.client.presentation.addressBook.factories;

import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper;
import com.obvador.app.platform.features.addressbook.validation.AddAddressValidator;
import com.obvador.app.platform.util.PreferencesHelper;
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker;
import com.obvador.app.platform.domain.repository.AccountRepository2;
import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookPresenterFactory implements Factory<AddAddressViewModel> {
    private final Provider<CheckoutFormViewModel> checkoutProvider;
    private final Provider<AccountRepository2> accountProvider;

    private final Provider<AddAddressMapper> addressBookRepositoryProvider;
    private final Provider<AddAddressValidator> countryProvider;
    private final Provider<Navigator> localeProvider;
    private final Provider<AnalyticsTracker> priceFormatterProvider;
    private final Provider<PreferencesHelper> resourcesProvider;
    private final Provider<String> nameProvider;

    /**
     * Stores the providers without calling them, so constructing the factory creates none of the
     * dependencies.
     */
    public AddressBookPresenterFactory(Provider<CheckoutFormViewModel> checkoutProvider, Provider<AccountRepository2> accountProvider, Provider<AddAddressMapper> addressBookRepositoryProvider, Provider<AddAddressValidator> countryProvider, Provider<Navigator> localeProvider, Provider<AnalyticsTracker> priceFormatterProvider, Provider<PreferencesHelper> resourcesProvider, Provider<String> nameProvider) {
        this.checkoutProvider = checkoutProvider;
        this.accountProvider = accountProvider;
        this.addressBookRepositoryProvider = addressBookRepositoryProvider;
        this.countryProvider = countryProvider;
        this.localeProvider = localeProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.resourcesProvider = resourcesProvider;
        this.nameProvider = nameProvider;
    }

    /**
     * Static creation path taking the same eight providers in the same order as the constructor.
     * Swapping two arguments of the same provider type would compile but wire the wrong values.
     */
    public static AddressBookPresenterFactory create(Provider<CheckoutFormViewModel> checkoutProvider, Provider<AccountRepository2> accountProvider, Provider<AddAddressMapper> addressBookRepositoryProvider, Provider<AddAddressValidator> countryProvider, Provider<Navigator> localeProvider, Provider<AnalyticsTracker> priceFormatterProvider, Provider<PreferencesHelper> resourcesProvider, Provider<String> nameProvider) {
        return new AddressBookPresenterFactory(checkoutProvider, accountProvider, addressBookRepositoryProvider, countryProvider, localeProvider, priceFormatterProvider, resourcesProvider, nameProvider);
    }

    @Override
    public AddAddressViewModel get() {
        // Arguments are passed by position: checkout form view model, account repository, mapper,
        // validator, navigator, analytics tracker, preferences helper, and the String last. Each
        // get() resolves all eight providers afresh and returns a new view model.
        return new AddAddressFormViewModel(
                checkoutProvider.get(), accountProvider.get(), addressBookRepositoryProvider.get(), countryProvider.get(), localeProvider.get(), priceFormatterProvider.get(), resourcesProvider.get(), nameProvider.get()
        );
    }
}
