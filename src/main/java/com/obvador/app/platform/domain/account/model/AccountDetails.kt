/*
 * Holds the account profile as an immutable data class whose fields all have defaults, so a
 * partial profile can be built by naming only the fields it needs. Read-only aliases give other
 * callers the same values under other names. The companion supplies a shared empty value, a
 * factory for the registration form and a factory for server data that turns missing flags into
 * false and a missing bag message into an empty string.
 */
package com.obvador.app.platform.domain.account.model

/**
 * The signed-in user's account profile.
 *
 * @property newsletter whether the user signed up for the newsletter (also read as [isNewsletterSignUp]).
 * @property bagMergedMessage message to show when logging in merged a guest bag into the account.
 */
data class AccountDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val username: String? = null,
    val phone: String? = null,
    val encryptedPassword: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val loyaltyCardNumber: String? = null,
    val expressCheckout: Boolean = false,
    val newsletter: Boolean = false,
    val storeId: String? = null,
    val employeeId: String? = null,
    val isBagMerged: Boolean = false,
    val bagMergedMessage: String = "",
    val cookies: List<String>? = null,
    val accountId: String? = null,
    val contactEmail: String = "",
    val contactPhone: String = ""
) {

    /**
     * These aliases hold no state. phoneNumber is phone and customerId is accountId, and
     * isBagMergedMessage returns the message text, not a flag.
     */
    val phoneNumber: String? get() = phone
    val isNewsletterSignUp: Boolean get() = newsletter
    val isBagMergedMessage: String get() = bagMergedMessage
    val customerId: String? get() = accountId

    /**
     * Function forms of the same value. Both accountId() and customerId() return accountId.
     */
    fun accountId(): String? = accountId

    fun customerId(): String? = accountId

    /**
     * build passes its arguments in constructor order, so contactEmail and contactPhone keep their
     * empty defaults. For example, a build call with newsletter null and bagMergedMessage null
     * gives newsletter false and bagMergedMessage "". create leaves every field other than the
     * four form fields at its default.
     */
    companion object {
        /** No account. */
        @JvmField
        val EMPTY_DETAILS = AccountDetails()

        /** Details entered on the registration form. */
        @JvmStatic
        fun create(firstName: String?, lastName: String?, email: String?, phone: String? = null): AccountDetails =
            AccountDetails(firstName = firstName, lastName = lastName, email = email, phone = phone)

        /** Details as the server returns them. */
        @JvmStatic
        fun build(
            firstName: String?,
            lastName: String?,
            email: String?,
            username: String?,
            phone: String?,
            encryptedPassword: String?,
            accessToken: String?,
            refreshToken: String?,
            loyaltyCardNumber: String?,
            expressCheckout: Boolean?,
            newsletter: Boolean?,
            storeId: String?,
            employeeId: String?,
            isBagMerged: Boolean?,
            bagMergedMessage: String?,
            cookies: List<String>?,
            accountId: String?
        ): AccountDetails = AccountDetails(
            firstName, lastName, email, username, phone, encryptedPassword, accessToken, refreshToken,
            loyaltyCardNumber, expressCheckout ?: false, newsletter ?: false, storeId, employeeId,
            isBagMerged ?: false, bagMergedMessage ?: "", cookies, accountId
        )
    }
}
