package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt

/**
 * Checks the first address line of an address form.
 */
fun interface Address1Validator {

    /** True when [address1] is valid; otherwise sets [error] to the message's string resource id. */
    fun validate(address1: String?, error: ObservableInt): Boolean
}
