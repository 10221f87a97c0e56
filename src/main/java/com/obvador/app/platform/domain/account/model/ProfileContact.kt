package com.obvador.app.platform.domain.account.model

/**
 * The contact details of a new profile.
 */
data class ProfileContact(
    val email: String?,
    val phone: String?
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
