package com.obvador.app.platform.feature.address.mapper

import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.feature.address.form.AddressBookFormState

/**
 * Builds the address a filled-in form describes.
 */
interface AddAddressMapper {

    fun getAddress(formState: AddressBookFormState): Address
}
