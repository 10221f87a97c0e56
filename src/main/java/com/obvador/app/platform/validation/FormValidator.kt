/*
 * Checks form fields against password length limits and zip code lengths, all supplied as named
 * injected integers, and also runs digit, numeric and format tests. The nullable checks return
 * false for null, except isEmpty, which returns true.
 */
package com.obvador.app.platform.validation

import com.obvador.app.platform.core.util.StringUtils
import javax.inject.Inject
import javax.inject.Named

internal class FormValidator @Inject constructor(
    @param:Named("minLengthPassword") private val minPasswordLength: Int,
    @param:Named("maxLengthPassword") private val maxPasswordLength: Int,
    @param:Named("zipCodeLengthShort") private val zipCodeShortLength: Int,
    @param:Named("zipCodeLengthLong") private val zipCodeLongLength: Int
) : FieldValidator {
    /**
     * Both limits are inclusive: with a minimum of 8, a 7-character password fails and an
     * 8-character one passes.
     */
    override fun hasMinPasswordLength(s: String?): Boolean =
            s != null && s.length >= minPasswordLength
    override fun hasMaxPasswordLength(s: String?): Boolean =
            s != null && s.length <= maxPasswordLength
    /**
     * This passes when any digit appears anywhere, so "abc1" passes and "abc" fails.
     */
    override fun containsDigit(s: String?): Boolean = s != null && s.matches(".*\\d+.*".toRegex())
    override fun isLongerThan(string: String, length: Int): Boolean = string.length > length
    /**
     * Only ASCII digits are allowed, at least one of them, so "", "-1" and "1.5" all fail.
     */
    override fun isNumeric(string: String): Boolean = string.matches("[0-9]+".toRegex())
    override fun isValidFormat(s: String?): Boolean = StringUtils.isValidFormat(s)
    override fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()
    /**
     * Only the two exact lengths pass: with lengths 4 and 6, a 5-character code fails.
     */
    override fun isZipCodeValid(zipCode: String): Boolean =
            zipCode.length == zipCodeShortLength || zipCode.length == zipCodeLongLength
}
