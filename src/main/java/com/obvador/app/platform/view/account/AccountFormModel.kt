package com.obvador.app.platform.view.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Inject

/**
 * Fields of the account form (name, email, phone, newsletter opt-in) that the login, register
 * and edit-account screens bind and read.
 */
class AccountFormModel @Inject constructor() {

    val firstName = ObservableField<String>()

    val lastName = ObservableField<String>()

    val email = ObservableField<String>()

    /** The phone number as typed or shown, with its formatting. */
    val formattedPhone = ObservableField<String>()

    val newsletter = ObservableBoolean()

    /** The newsletter choice under the name the request mappers read. */
    val newsletterOptIn: ObservableBoolean
        get() = newsletter

    /** The form has no date-of-birth field; null leaves the stored date unchanged. */
    var dateOfBirth: String? = null

    /** The phone number of [formattedPhone] without its formatting, or null when none is given. */
    val phoneNumber: String?
        get() = formattedPhone.get()?.filter { it.isDigit() || it == '+' }?.takeIf { it.isNotEmpty() }

    /** Error message id shown under the first-name input (0 for none). */
    val firstFieldState = ObservableInt()

    /** Error message id shown under the last-name input (0 for none). */
    val secondFieldState = ObservableInt()

    /** Typing in an input clears the error it showed. */
    fun updateField(state: ObservableInt) = state.set(0)
}
