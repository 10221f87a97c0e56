/*
 * Copies the form into a new builder in one pass. It reads the form's address1, address2 and
 * zipCode spellings, takes the state from the state picker and takes the country from the country
 * picker's selected country.
 */
package com.obvador.app.platform.feature.address.mapper

import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.feature.address.form.AddressBookFormState
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

/**
 * Reads an address-book form into an [Address.Builder] (the caller adds the id).
 */
class AddressBookMapper @Inject constructor() : Mapper<Address.Builder, AddressBookFormState> {

    /**
     * Values are copied as they are now, nulls included. Only the country has a fallback: with no
     * country picked, the builder gets Country.EMPTY. defaultAddress maps to defaultShipping, and
     * billingAddress maps to defaultBilling.
     */
    override fun map(origin: AddressBookFormState): Address.Builder = Address.builder()
        .addressName(origin.addressName.get())
        .firstName(origin.firstName.get())
        .lastName(origin.lastName.get())
        .phone(origin.phone.get())
        .addressLine1(origin.address1.get())
        .addressLine2(origin.address2.get())
        .city(origin.city.get())
        .postcode(origin.zipCode.get())
        .state(origin.statePickerViewModel.state.get())
        .country(origin.countryPickerViewModel.selectedCountry.get() ?: Country.EMPTY)
        .defaultShipping(origin.defaultAddress.get())
        .defaultBilling(origin.billingAddress.get())
}
