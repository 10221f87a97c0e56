/*
 * Passes a country unless its code is empty or whitespace, which sets the not-empty message.
 */
package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.model.Country
import javax.inject.Inject

/**
 * A country passes when it has a code.
 */
class CountrySource @Inject constructor() : CountryValidator {

    override fun validate(country: Country, error: ObservableInt): Boolean {
        // Only the code is read, so a country with code "GB" passes whatever its other values are.
        if (country.code.isBlank()) {
            error.set(R.string.validate_not_empty)
            return false
        }
        error.set(0)
        return true
    }
}
