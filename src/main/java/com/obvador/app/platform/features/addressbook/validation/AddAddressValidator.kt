package com.obvador.app.platform.features.addressbook.validation

import com.obvador.app.platform.feature.address.form.AddressBookFormState

/**
 * Checks a whole address form, setting each field's error.
 */
interface AddAddressValidator {

    /** True when every field is valid. */
    fun validate(viewModel: AddressBookFormState): Boolean
}
