/*
 * Keeps the signed-in account's tokens, profile and saved card in preferences, and keeps the
 * messaging and recommendations services in step with sign-in state. setProfile stores the account
 * id under KEY_ID, and that id is then read back as cardId. The card key is built from cardId plus
 * the current country code, so cardDetails can only be read or written after setProfile has stored
 * a non-empty id. logout clears the id, after which cardDetails reads null and writes are ignored.
 */
package com.obvador.app.client.preferences

import android.content.SharedPreferences
import app.user.usecase.GetUser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obvador.app.client.recommendations.domain.RecommendationsManager
import com.obvador.app.client.storage.CardPaymentStore
import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.exponea.configuration.ExponeaMessagingService
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.storage.AccountPreferences
import com.obvador.app.platform.repository.storage.AccountStorage
import javax.inject.Inject

class AccountSession @Inject internal constructor(
    private val accountPreferences: AccountPreferences,
    private val exponeaManager: ExponeaMessagingService,
    private val recommendationsManager: RecommendationsManager,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val getUser: GetUser,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : CardPaymentStore, AccountStorage {

    override fun getAccessToken() = accountPreferences.accessToken()

    override fun getRefreshToken() = accountPreferences.refreshToken()

    override fun setRefreshToken(refreshToken: String) =
        accountPreferences.setRefreshToken(refreshToken)

    override fun setProfile(profile: AccountDetails) {
        // A non-String account id becomes null, so recommendations fall back to the user's
        // poqUserId.
        val accountId: String? = profile.accountId() as? String
        accountPreferences.setProfile(profile)
        exponeaManager.identifyCustomer(profile.customerId())
        recommendationsManager.startLoading(accountId ?: getUser().poqUserId)
        // Passing a null value to putString removes the key, so a profile without a String id also
        // clears any stored card link.
        sharedPreferences.edit().putString(KEY_ID, accountId).apply()
    }

    override fun logout() {
        accountPreferences.logout()
        exponeaManager.anonymizeCustomer()
        // Reloads recommendations for the anonymous user id once the customer is anonymized.
        recommendationsManager.startLoading(getUser().poqUserId)
        clearAccountId()
    }

    override val cardId: String?
        get() = sharedPreferences.getString(KEY_ID, null)

    override var cardDetails: StripePayment?
        get() {
        val cardId = this.cardId
        val countryCode = getCurrentCountryConfig().countryCode
        // An empty id counts as no account, like null.
        return if (!cardId.isNullOrEmpty()) {
            val json =
                sharedPreferences.getString(CUSTOMER_INFO + cardId + countryCode, null)
            json?.let {
                // Malformed JSON yields null rather than throwing, and this return exits the
                // getter directly.
                return try {
                    gson.fromJson(it, StripePayment::class.java)
                } catch (ignored: JsonSyntaxException) {
                    null
                }
            }
        } else {
            null
        }
    }

    set(payment) {
        val cardId = this.cardId
        val countryCode = getCurrentCountryConfig().countryCode
        // Without a stored account id the write is dropped silently; a null payment is saved as
        // JSON null, which reads back as null.
        if (!cardId.isNullOrEmpty()) {
            sharedPreferences.edit()
                .putString(
                    CUSTOMER_INFO + cardId + countryCode,
                    gson.toJson(payment)
                ).apply()
        }
    }

    private fun clearAccountId() {
        sharedPreferences.edit().remove(KEY_ID).apply()
    }

    companion object {
        private const val KEY_ID = "Account Id"

        // Prefix of the card details key, stored per account id and country code
        private const val CUSTOMER_INFO = "CUSTOMER_INFO_"
    }
}
