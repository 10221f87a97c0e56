package com.obvador.app.platform.storage

import android.content.SharedPreferences
import com.obvador.app.platform.data.storage.putValue
import com.obvador.app.platform.domain.account.model.AccountDetails

/**
 * Tokens of the signed-in account, kept in [preferences].
 */
class AccountPreferences(
    private val preferences: SharedPreferences
) {

    fun accessToken(): String? = preferences.getString(ACCESS_TOKEN, null)

    fun refreshToken(): String? = preferences.getString(REFRESH_TOKEN, null)

    fun setRefreshToken(refreshToken: String) {
        preferences.putValue(REFRESH_TOKEN, refreshToken)
    }

    /**
     * Keeps the profile's tokens; a token the profile lacks is removed.
     */
    fun setProfile(profile: AccountDetails) {
        preferences.edit()
            .putString(ACCESS_TOKEN, profile.accessToken)
            .putString(REFRESH_TOKEN, profile.refreshToken)
            .apply()
    }

    fun logout() {
        preferences.edit()
            .remove(ACCESS_TOKEN)
            .remove(REFRESH_TOKEN)
            .apply()
    }

    companion object {
        private const val ACCESS_TOKEN = "accessToken"
        private const val REFRESH_TOKEN = "refreshToken"
    }
}
