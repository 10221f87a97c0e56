/*
 * Checks a phone number against two FieldValidator rules: a minimum length, then a maximum count
 * of digits. It stores a plurals resource id for the first failure, or 0 on success, and returns
 * whether the number passed.
 */
package com.obvador.app.platform.fields

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import com.obvador.app.platform.validation.FieldValidator
import javax.inject.Inject

/**
 * Validates phone number fields.
 */
class PhoneNumberFieldValidator @Inject constructor(
    private val fieldValidator: FieldValidator
) : PhoneNumberValidator {

    /**
     * These are plurals ids, so whoever reads the ObservableInt has to resolve them as quantity
     * strings. No count is supplied here.
     */
    companion object {
        private val minimumCharactersMessage = R.plurals.validate_minimum_characters
        private val maximumNumberCharactersMessage = R.plurals.validate_maximum_number_characters
    }

    override fun validate(s: String?, errorObservable: ObservableInt): Boolean {
        return when {
            // s stays nullable here, so FieldValidator decides how null or empty input is judged.
            !fieldValidator.hasMinimumCharacters(s) -> {
                errorObservable.set(minimumCharactersMessage)
                false
            }
            !fieldValidator.hasMaximumNumberCharacters(s) -> {
                errorObservable.set(maximumNumberCharactersMessage)
                false
            }
            else -> {
                errorObservable.set(0)
                true
            }
        }
    }
}
