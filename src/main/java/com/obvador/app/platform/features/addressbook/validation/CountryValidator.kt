package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.model.Country

/**
 * Checks the country of an address form.
 */
fun interface CountryValidator {

    /** True when [country] is valid; otherwise sets [error] to the message's string resource id. */
    fun validate(country: Country, error: ObservableInt): Boolean
}
