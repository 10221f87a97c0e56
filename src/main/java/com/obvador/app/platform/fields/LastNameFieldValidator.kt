/*
 * Checks a last name the same way as the first name: empty, then numeric, then the
 * lastNameMaxLimit length. Only the first failing check writes its string resource id. Success
 * writes 0 and returns true.
 */
package com.obvador.app.platform.fields

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import com.obvador.app.platform.validation.FieldValidator
import javax.inject.Inject
import javax.inject.Named

/**
 * Validates last names.
 */
class LastNameFieldValidator @Inject constructor(
    private val fieldValidator: FieldValidator,
    @Named("lastNameMaxLimit") private val maxLength: Int
) : LastNameValidator {

    override fun validate(s: String?, errorObservable: ObservableInt): Boolean {
        return when {
            // After this branch s is smart-cast to non-null, so the FieldValidator calls below
            // receive a String.
            s.isNullOrEmpty() -> {
                errorObservable.set(R.string.validate_not_empty)
                false
            }
            fieldValidator.isNumeric(s) -> {
                errorObservable.set(R.string.validate_not_number)
                false
            }
            // Only a name that is non-empty and not numeric reaches this length check.
            fieldValidator.exceedsMaxLength(s, maxLength) -> {
                errorObservable.set(R.string.validate_last_name_too_long)
                false
            }
            else -> {
                // Setting 0 clears any error id left by a previous call.
                errorObservable.set(0)
                true
            }
        }
    }
}
