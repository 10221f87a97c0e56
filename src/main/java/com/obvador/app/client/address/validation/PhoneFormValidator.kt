/*
 * Validates phone numbers by writing resource ids into error observables and returning whether the
 * value passed. Both public checks send a non-empty value to validateFormat, which matches it
 * against PHONE_PATTERN and then either sets the minimum-characters plural error or clears both
 * observables. They differ only on an empty or null value: validateOptional clears the errors and
 * passes, while validateRequired sets the not-empty string and fails.
 */
package com.obvador.app.client.address.validation

import androidx.databinding.ObservableInt
import com.obvador.app.platform.core.util.StringUtils
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.phone.PhoneValidator
import javax.inject.Inject

class PhoneFormValidator @Inject constructor() : PhoneValidator {

    /**
     * The whole string must have at least six characters, each a digit, a parenthesis, a plus
     * sign, a space or a hyphen. For example, "+44 (0)20" passes, while "12345" and "12a456" fail.
     */
    private val PHONE_PATTERN = "^[0-9()+ -]{6,}$"

    private fun isValidPhoneFormat(value: String): Boolean {
        return value.matches(Regex(PHONE_PATTERN))
    }

    private fun validateFormat(value: String, errorObservable: ObservableInt,
                               errorPluralObservable: ObservableInt): Boolean {
        var phoneValidated = true
        if (!isValidPhoneFormat(value)) {
            errorObservable.set(R.plurals.validate_minimum_characters)
            errorPluralObservable.set(0)
            phoneValidated = false
        } else {
            phoneValidated = clearErrors(errorObservable, errorPluralObservable)
        }
        return phoneValidated
    }

    /**
     * Zero stands for no error in both observables. It always returns true, so callers can assign
     * its result as the outcome.
     */
    private fun clearErrors(errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean {
        errorObservable.set(0)
        errorPluralObservable.set(0)
        return true
    }

    override fun validateOptional(
        value: String?,
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean {
        var phoneValidated = true

        if (StringUtils.isEmpty(value)) {
            phoneValidated = clearErrors(errorPluralObservable, errorObservable)
        } else {
            phoneValidated = validateFormat(value!!, errorPluralObservable, errorObservable)
        }

        return phoneValidated
    }

    override fun validateRequired(value: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean {
        var emailValidated = true
        if (StringUtils.isEmpty(value)) {
            errorObservable.set(R.string.validate_not_empty)
            emailValidated = false
        } else {
            emailValidated = validateFormat(value!!, errorPluralObservable, errorObservable)
        }
        return emailValidated
    }
}
