/*
 * Contract for last name checks that report an error resource id through an ObservableInt.
 */
package com.obvador.app.platform.fields

import androidx.databinding.ObservableInt

/**
 * Last name field validator.
 */
interface LastNameValidator {

    fun validate(s: String?, errorObservable: ObservableInt): Boolean
}
