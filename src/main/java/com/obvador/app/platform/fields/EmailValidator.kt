/*
 * Contract for email checks that report an error resource id through an ObservableInt.
 */
package com.obvador.app.platform.fields

import androidx.databinding.ObservableInt

/**
 * Validates email.
 */
interface EmailValidator {

    fun validate(s: String?, errorObservable: ObservableInt): Boolean
}
