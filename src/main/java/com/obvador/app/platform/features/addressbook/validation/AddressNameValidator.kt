package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt

/**
 * Checks the address name of an address form.
 */
fun interface AddressNameValidator {

    /** True when [name] is valid; otherwise sets [error] to the message's string resource id. */
    fun validate(name: String?, error: ObservableInt): Boolean
}
