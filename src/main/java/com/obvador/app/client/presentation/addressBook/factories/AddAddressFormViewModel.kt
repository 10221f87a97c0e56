/*
 * Makes AddressFormViewModel injectable. It passes the checkout form view model, repository,
 * mapper, validator, navigator, tracker, preferences helper and named address book action straight
 * to that constructor.
 */
package com.obvador.app.client.presentation.addressBook.factories

import com.obvador.app.client.view.checkout.CheckoutFormViewModel
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper
import com.obvador.app.platform.features.addressbook.validation.AddAddressValidator
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker
import com.obvador.app.platform.domain.repository.AccountRepository2 as AddressBookRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Adds no members of its own, so all behaviour comes from AddressFormViewModel. The injector
 * supplies addressBookAction from the binding named "addressBookAction", and AccountRepository2 is
 * used under its AddressBookRepository alias.
 */
class AddAddressFormViewModel @Inject constructor(
    customFormAddressViewModel: CheckoutFormViewModel,
    addressBookRepository: AddressBookRepository,
    addAddressMapper: AddAddressMapper,
    addAddressValidator: AddAddressValidator,
    navigator: Navigator,
    myAccountTracker: AnalyticsTracker,
    preferencesHelper: PreferencesHelper,
    @Named("addressBookAction") addressBookAction: String
) : AddressFormViewModel(customFormAddressViewModel, addressBookRepository, addAddressMapper, addAddressValidator, navigator, myAccountTracker, preferencesHelper, addressBookAction)
