package com.obvador.app.platform.phone

import androidx.databinding.ObservableInt

/**
 * Validates a phone number field, setting the error message ids on the given observables.
 */
interface PhoneValidator {

    fun validateOptional(s: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean

    fun validateRequired(s: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean
}
