package com.obvador.app.platform.phone

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import com.obvador.app.platform.core.util.StringUtils
import javax.inject.Inject
import javax.inject.Named

/**
 * Validates phone numbers.
 */
class PhoneValidatorImpl @Inject constructor(
    @Named("numberCharacters") private val numberCharacters: Int
) : PhoneValidator {

    /**
     * Matches optional leading separators, then at least numberCharacters digits, each followed by
     * optional separators. With numberCharacters = 3, "(01) 2" passes and "12" fails. The regex is
     * built once, when the instance is created.
     */
    private val pattern = ("^[() -.]*" + // Leading junk
            "(?:\\d[() -.]*){" + numberCharacters + ",}" + // A digit followed by junk
            "$").toRegex() // Double check that we only have appropriate characters

    /**
     * Checks if the provided string matches the pattern.
     *
     * @return a [Boolean] value indicating if the provided string matches the pattern
     */
    private fun matchesPattern(s: String): Boolean {
        // matches() needs the whole string to fit, not just a substring.
        return pattern.matches(s)
    }

    /**
     * Clears any error message.
     *
     * @return [Boolean.true]
     */
    private fun clearErrors(errorObservable: ObservableInt,
                            errorPluralObservable: ObservableInt): Boolean {
        // Zero means no error, so both error fields are cleared.
        errorPluralObservable.set(0)
        errorObservable.set(0)
        // Returns true so that the validators can return its result directly.
        return true
    }

    /**
     * Validates the minimum number of characters.
     *
     * @return a [Boolean] value indicating if the provided number is valid
     */
    private fun validateNumber(s: String,
                               errorObservable: ObservableInt,
                               errorPluralObservable: ObservableInt): Boolean {
        return if (!matchesPattern(s)) {
            // Only the plural error is set. errorObservable is cleared.
            errorObservable.set(0)
            errorPluralObservable.set(R.plurals.validate_minimum_characters)
            false
        } else {
            clearErrors(errorObservable, errorPluralObservable)
        }
    }

    override fun validateOptional(s: String?,
                                  errorObservable: ObservableInt,
                                  errorPluralObservable: ObservableInt): Boolean {
        // A null or empty value is valid for an optional field and clears both errors.
        return if (StringUtils.isEmpty(s)) {
            clearErrors(errorObservable, errorPluralObservable)
        } else {
            validateNumber(s!!, errorObservable, errorPluralObservable)
        }
    }

    override fun validateRequired(s: String?,
                                  errorObservable: ObservableInt,
                                  errorPluralObservable: ObservableInt): Boolean {
        return if (StringUtils.isEmpty(s)) {
            // Only the string error is set. errorPluralObservable keeps whatever value it had.
            errorObservable.set(R.string.validate_not_empty)
            false
        } else {
            validateNumber(s!!, errorObservable, errorPluralObservable)
        }
    }
}
