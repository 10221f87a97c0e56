/*
 * Contract for phone number checks that report an error resource id through an ObservableInt.
 */
package com.obvador.app.platform.fields

import androidx.databinding.ObservableInt

/**
 * Phone number field validator.
 */
interface PhoneNumberValidator {

    fun validate(s: String?, errorObservable: ObservableInt): Boolean
}
