/*
 * Checks an email for format first and then against the injected emailMaxLimit length. It stores
 * the string resource id of the first failure in the ObservableInt, or 0 when both checks pass,
 * and returns whether the email passed.
 */
package com.obvador.app.platform.fields

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import com.obvador.app.platform.validation.FieldValidator
import javax.inject.Inject
import javax.inject.Named

/**
 * Validates emails.
 */
class EmailFieldValidator @Inject constructor(
        private val fieldValidator: FieldValidator,
        @Named("emailMaxLimit") private val maxLength: Int
) : EmailValidator {

    override fun validate(s: String?, errorObservable: ObservableInt): Boolean {
        return when {
            !fieldValidator.isValidEmail(s) -> {
                errorObservable.set(R.string.validate_email)
                false
            }
            // The non-null assertion relies on isValidEmail having rejected null. Because format
            // is checked first, a malformed address that is also too long reports only the format
            // error.
            fieldValidator.exceedsMaxLength(s!!, maxLength) -> {
                errorObservable.set(R.string.validate_email_too_long)
                false
            }
            else -> {
                // Setting 0 clears an error left by an earlier call.
                errorObservable.set(0)
                true
            }
        }
    }
}
