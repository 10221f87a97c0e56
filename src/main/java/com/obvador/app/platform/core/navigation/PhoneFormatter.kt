package com.obvador.app.platform.core.navigation

/**
 * Formats a phone number for display.
 */
interface PhoneFormatter {

    fun format(phone: String?): String
}
