package com.obvador.app.platform.domain.account.model

/**
 * The request that registers a new profile: its details, its contact and whether it signs up to the
 * newsletter (sent as the promotion flag).
 */
data class CreateProfileRequest(
    val accountDetails: AccountDetails,
    val contact: ProfileContact,
    val newsletter: Boolean
) {

    val promotion: Boolean get() = newsletter

    class Builder {
        private var accountDetails: AccountDetails = AccountDetails.EMPTY_DETAILS
        private var contact: ProfileContact = ProfileContact.EMPTY_CONTACT
        private var newsletter: Boolean = false

        fun setAccountDetails(accountDetails: AccountDetails) = apply { this.accountDetails = accountDetails }

        fun setContact(contact: ProfileContact) = apply { this.contact = contact }

        fun setNewsletter(newsletter: Boolean) = apply { this.newsletter = newsletter }

        fun build() = CreateProfileRequest(accountDetails, contact, newsletter)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
