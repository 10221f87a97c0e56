package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt

/**
 * Checks the second address line of an address form.
 */
fun interface Address2Validator {

    /** True when [address2] is valid; otherwise sets [error] to the message's string resource id. */
    fun validate(address2: String?, error: ObservableInt): Boolean
}
