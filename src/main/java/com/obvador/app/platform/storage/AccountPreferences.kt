/*
 * Reads and writes the signed-in account's access and refresh tokens and its first and last names
 * as four string entries of one SharedPreferences. The token getters return null when an entry is
 * absent, while the name getters turn absence into an empty string. setProfile writes all four
 * entries in one edit and logout removes all four in one edit; both finish with apply, so reads
 * see the change at once while the disk write happens asynchronously.
 */
package com.obvador.app.platform.storage

import android.content.SharedPreferences
import com.obvador.app.platform.data.storage.putValue
import com.obvador.app.platform.domain.account.model.AccountDetails

/**
 * Tokens and names of the signed-in account, kept in [preferences].
 */
class AccountPreferences(
    private val preferences: SharedPreferences
) {

    fun accessToken(): String? = preferences.getString(ACCESS_TOKEN, null)

    fun refreshToken(): String? = preferences.getString(REFRESH_TOKEN, null)

    fun firstName(): String = preferences.getString(FIRST_NAME, null).orEmpty()

    fun lastName(): String = preferences.getString(LAST_NAME, null).orEmpty()

    fun setRefreshToken(refreshToken: String) {
        // Only the refresh token changes here; the access token and the names keep their stored
        // values.
        preferences.putValue(REFRESH_TOKEN, refreshToken)
    }

    /**
     * Keeps the profile's tokens and names; a value the profile lacks is removed.
     */
    fun setProfile(profile: AccountDetails) {
        preferences.edit()
            .putString(ACCESS_TOKEN, profile.accessToken)
            .putString(REFRESH_TOKEN, profile.refreshToken)
            .putString(FIRST_NAME, profile.firstName)
            .putString(LAST_NAME, profile.lastName)
            .apply()
    }

    fun logout() {
        preferences.edit()
            .remove(ACCESS_TOKEN)
            .remove(REFRESH_TOKEN)
            .remove(FIRST_NAME)
            .remove(LAST_NAME)
            .apply()
    }

    companion object {
        private const val ACCESS_TOKEN = "accessToken"
        private const val REFRESH_TOKEN = "refreshToken"
        private const val FIRST_NAME = "firstName"
        private const val LAST_NAME = "lastName"
    }
}
