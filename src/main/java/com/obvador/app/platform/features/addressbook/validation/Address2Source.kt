package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt
import javax.inject.Inject

/**
 * The second address line is optional: any value passes and clears the error.
 */
class Address2Source @Inject constructor() : Address2Validator {

    override fun validate(address2: String?, error: ObservableInt): Boolean {
        error.set(0)
        return true
    }
}
