/*
 * Holds a profile update in which every field is nullable and defaults to null, so a field that is
 * not set reads as null. The builder fills the update one field at a time.
 */
package com.obvador.app.platform.domain.account.model

/**
 * Changes to the account profile, sent by the edit-account screen.
 */
data class UpdateProfileRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val newsletterSignUp: Boolean? = null,
    val expressCheckout: Boolean? = null,
    val employeeId: String? = null,
    val storeId: String? = null,
    val dateOfBirth: String? = null
) {

    /**
     * Each setter replaces value with a copy changed in one field, so setting a field twice keeps
     * the last value. setNewsletterOptIn writes newsletterSignUp.
     */
    class Builder {
        private var value = UpdateProfileRequest()

        fun setFirstName(firstName: String?) = apply { value = value.copy(firstName = firstName) }
        fun setLastName(lastName: String?) = apply { value = value.copy(lastName = lastName) }
        fun setEmail(email: String?) = apply { value = value.copy(email = email) }
        fun setPhone(phone: String?) = apply { value = value.copy(phone = phone) }
        fun setNewsletterOptIn(optIn: Boolean?) = apply { value = value.copy(newsletterSignUp = optIn) }
        fun setExpressCheckout(expressCheckout: Boolean?) = apply { value = value.copy(expressCheckout = expressCheckout) }
        fun setEmployeeId(employeeId: String?) = apply { value = value.copy(employeeId = employeeId) }
        fun setStoreId(storeId: String?) = apply { value = value.copy(storeId = storeId) }
        fun setDateOfBirth(dateOfBirth: String?) = apply { value = value.copy(dateOfBirth = dateOfBirth) }

        /**
         * Returns the current immutable value. Later setter calls make new copies and leave an
         * instance already built unchanged.
         */
        fun build(): UpdateProfileRequest = value
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
