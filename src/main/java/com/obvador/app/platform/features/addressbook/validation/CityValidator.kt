package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt

/**
 * Checks the city of an address form.
 */
fun interface CityValidator {

    /** True when [city] is valid; otherwise sets [error] to the message's string resource id. */
    fun validate(city: String?, error: ObservableInt): Boolean
}
