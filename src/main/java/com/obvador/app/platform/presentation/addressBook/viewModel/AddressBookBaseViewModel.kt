/*
 * Adapts the shared AddressFormViewModel to the AddressBookViewModel interface that the edit
 * screen binds to. The form state, error scroll flag and state picker visibility come from the
 * base form. The screen's start, stop and save calls route to the base onCreate, onDestroy and
 * onSave. The only edit-specific step is the address mapper handed to the base, which puts the
 * saved id on every address it builds.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.repository.AccountRepository2
import com.obvador.app.platform.feature.address.form.AddressBookFormState
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper
import com.obvador.app.platform.features.addressbook.validation.AddAddressValidator
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.PreferencesHelper

/**
 * Edit-address form: starts filled with the saved [address]; a save validates the form and posts
 * it under the address's id, so the server replaces the saved one.
 */
open class AddressBookBaseViewModel(
    formAddressViewModel: AddressBookFormState,
    addressBookRepository: AccountRepository2,
    addressMapper: Mapper<Address.Builder, AddressBookFormState>,
    addAddressValidator: AddAddressValidator,
    navigator: Navigator,
    myAccountTracker: AnalyticsTracker,
    preferencesHelper: PreferencesHelper,
    addressBookAction: String,
    private val address: Address
) : AddressFormViewModel(
    formAddressViewModel,
    addressBookRepository,
    object : AddAddressMapper {
        /**
         * This object is built in the superclass constructor argument, so it reads the constructor
         * parameter address. A form opened for a saved address with id A always maps to an Address
         * with id A, whatever the form holds.
         */
        override fun getAddress(formState: AddressBookFormState): Address = addressMapper.map(formState).id(address.id).build()
    },
    addAddressValidator,
    navigator,
    myAccountTracker,
    preferencesHelper,
    addressBookAction
), AddressBookViewModel {

    override fun getFormState(): AddressBookFormState = baseFormAddressViewModel

    // The same flag that shows the errors also drives the scroll to them.
    override fun getScrollTo(): ObservableBoolean = showErrors

    override fun getShowStatePicker(): ObservableBoolean = baseFormAddressViewModel.statePickerVisible

    /** Loads the countries, then fills the form from the saved address. */
    override fun onStart() {
        onCreate()
        with(baseFormAddressViewModel) {
            addressName.set(address.addressName)
            firstName.set(address.firstName)
            lastName.set(address.lastName)
            phone.set(address.phone)
            address1.set(address.address1)
            address2.set(address.address2)
            city.set(address.city)
            zipCode.set(address.postCode)
            // The country goes through the picker's selectCountry, while the state is written
            // straight into the state picker's field.
            countryPickerViewModel.selectCountry(address.country)
            statePickerViewModel.state.set(address.state)
            defaultAddress.set(address.isDefaultShipping)
            billingAddress.set(address.isDefaultBilling)
        }
    }

    // EditAddressActivity's onDestroy calls onStop, so the base cleanup runs when the screen is
    // destroyed.
    override fun onStop() = onDestroy()

    override fun onSaveClick() = onSave()

    // Both save entry points run the same validation and post.
    override fun submit() = onSave()
}
