/*
 * Fails a null, empty or whitespace-only first address line with the not-empty message; any other
 * value passes.
 */
package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import javax.inject.Inject

/**
 * The first address line is required.
 */
class Address1Source @Inject constructor() : Address1Validator {

    override fun validate(address1: String?, error: ObservableInt): Boolean {
        if (address1.isNullOrBlank()) {
            error.set(R.string.validate_not_empty)
            return false
        }
        // 0 means no message.
        error.set(0)
        return true
    }
}
