/*
 * Checks a password against FieldValidator's rules and records the outcome in an ObservableInt as
 * a string resource id, where 0 means valid.
 */
package com.obvador.app.platform.account.fields.validators

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import com.obvador.app.platform.validation.FieldValidator
import javax.inject.Inject

/**
 * Validates passwords: not empty, and within the configured password length.
 */
class PasswordFieldValidator @Inject constructor(
    private val fieldValidator: FieldValidator
) : PasswordValidator {

    override fun validate(s: String?, errorObservable: ObservableInt): Boolean {
        return when {
            // Emptiness is tested first, so an empty password reports validate_not_empty and not
            // the length message.
            fieldValidator.isEmpty(s) -> {
                errorObservable.set(R.string.validate_not_empty)
                false
            }
            // A password that is too short and one that is too long get the same message.
            !fieldValidator.hasMinPasswordLength(s) || !fieldValidator.hasMaxPasswordLength(s) -> {
                errorObservable.set(R.string.validate_password_length)
                false
            }
            else -> {
                errorObservable.set(0)
                true
            }
        }
    }
}
