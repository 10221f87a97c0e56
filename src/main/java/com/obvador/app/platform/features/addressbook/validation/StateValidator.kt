package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt

/**
 * Checks the state of an address form.
 */
fun interface StateValidator {

    /** True when [state] is valid; otherwise sets [error] to the message's string resource id. */
    fun validate(state: String?, error: ObservableInt): Boolean
}
