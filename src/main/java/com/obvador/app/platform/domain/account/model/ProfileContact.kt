package com.obvador.app.platform.domain.account.model

/**
 * The contact details of a new profile, with the credentials the create-profile request sends.
 */
data class ProfileContact(
    val email: String?,
    val phone: String?,
    val username: String? = null,
    val password: String? = null
) {

    class Builder {
        private var email: String? = null
        private var phone: String? = null

        fun setEmail(email: String?) = apply { this.email = email }

        fun setPhone(phone: String?) = apply { this.phone = phone }

        fun build() = ProfileContact(email, phone)
    }

    companion object {
        @JvmField
        val EMPTY_CONTACT = ProfileContact(null, null)

        @JvmStatic
        fun builder() = Builder()
    }
}
