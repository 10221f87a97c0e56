/*
 * The trimmed field value is checked in order: null or empty fails first, then a value
 * FieldValidator.isNumeric accepts must also satisfy isZipCodeValid; any non-empty value that
 * isNumeric rejects passes.
 */
package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import com.obvador.app.platform.validation.FieldValidator
import javax.inject.Inject

/**
 * The post code is required; a ZIP code (digits only) must have one of the lengths
 * [FieldValidator.isZipCodeValid] allows.
 */
class ZipCodeSource @Inject constructor(
    private val fieldValidator: FieldValidator
) : ZipCodeValidator {

    override fun validate(zipCode: ObservableField<String>, error: ObservableInt): Boolean {
        // Trimming before the checks makes a field of only spaces fail as empty rather than reach
        // the numeric check.
        val value = zipCode.get()?.trim()
        return when {
            value.isNullOrEmpty() -> {
                error.set(R.string.validate_not_empty)
                false
            }
            fieldValidator.isNumeric(value) && !fieldValidator.isZipCodeValid(value) -> {
                error.set(R.string.validate_zipCode_us_characters)
                false
            }
            else -> {
                error.set(0)
                true
            }
        }
    }
}
