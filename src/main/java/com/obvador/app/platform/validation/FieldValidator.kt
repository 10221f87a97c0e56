package com.obvador.app.platform.validation

/**
 * Checks the values of the account and address form fields.
 */
interface FieldValidator {

    fun hasMinPasswordLength(s: String?): Boolean

    fun hasMaxPasswordLength(s: String?): Boolean

    fun containsDigit(s: String?): Boolean

    fun isLongerThan(string: String, length: Int): Boolean

    fun isNumeric(string: String): Boolean

    fun isValidFormat(s: String?): Boolean

    fun isEmpty(s: String?): Boolean

    fun isZipCodeValid(zipCode: String): Boolean

    /**
     * The account and login forms check emails with the same format check as [isValidFormat].
     */
    fun isValidEmail(s: String?): Boolean = isValidFormat(s)

    fun isEmail(s: String?): Boolean = isValidFormat(s)

    fun exceedsMaxLength(string: String, length: Int): Boolean = isLongerThan(string, length)
}
