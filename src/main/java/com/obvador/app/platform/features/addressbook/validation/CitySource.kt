/*
 * Fails a null, empty or whitespace-only city with the not-empty message; any other value passes.
 */
package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import javax.inject.Inject

/**
 * The city is required.
 */
class CitySource @Inject constructor() : CityValidator {

    override fun validate(city: String?, error: ObservableInt): Boolean {
        if (city.isNullOrBlank()) {
            error.set(R.string.validate_not_empty)
            return false
        }
        // Writing 0 on success removes an error left by an earlier failed check.
        error.set(0)
        return true
    }
}
