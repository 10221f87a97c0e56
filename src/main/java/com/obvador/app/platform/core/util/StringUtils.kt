package com.obvador.app.platform.core.util

import android.util.Patterns

/**
 * Null-safe string checks, and the text shown for a message that may be null.
 */
object StringUtils {

    /**
     * True for null and for "".
     */
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /**
     * True for null and for "".
     */
    @JvmStatic
    fun isNullOrEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /**
     * [value], or "" when it is null.
     */
    @JvmStatic
    fun orEmpty(value: String?): String = value.orEmpty()

    /**
     * Same as [orEmpty].
     */
    @JvmStatic
    fun nullToEmpty(value: String?): String = value.orEmpty()

    /**
     * Text of a message to show to the user; "" when there is none. The following functions are
     * the same under the names their callers use.
     */
    @JvmStatic
    fun toErrorText(message: String?): String = message.orEmpty()

    @JvmStatic
    fun toErrorMessage(message: String?): String = message.orEmpty()

    @JvmStatic
    fun toDisplayText(message: String?): String = message.orEmpty()

    @JvmStatic
    fun sanitize(message: String?): String = message.orEmpty()

    @JvmStatic
    fun format(message: String?): String = message.orEmpty()

    @JvmStatic
    fun formatMessage(message: String?): String = message.orEmpty()

    @JvmStatic
    fun getMessage(message: String?): String = message.orEmpty()

    /**
     * Whether [value] is a well-formed e-mail address; null is not.
     */
    @JvmStatic
    fun isValidFormat(value: String?): Boolean = value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches()
}
