package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * Checks the zip / post code field of an address form.
 */
fun interface ZipCodeValidator {

    /** True when [zipCode] holds a valid code; otherwise sets [error] to the message's string resource id. */
    fun validate(zipCode: ObservableField<String>, error: ObservableInt): Boolean
}
