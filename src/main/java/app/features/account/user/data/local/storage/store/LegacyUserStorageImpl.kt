/*
 * Reads and clears the legacy user that shared preferences hold under four keys. The result is
 * remembered in a cache, so later reads skip the preferences.
 */
package app.features.account.user.data.local.storage.store

import android.content.SharedPreferences
import app.user.storage.model.LegacyStorageUser
import com.obvador.app.platform.cache.SimpleCache

/**
 * Reads the legacy user from the shared preferences (the poqUserId key PreferencesHelper writes,
 * with the credentials beside it); the user read is kept in the cache.
 */
internal class LegacyUserStorageImpl(
    private val preferences: SharedPreferences,
    private val cache: SimpleCache
) : LegacyUserStorage {

    override fun getUser(): LegacyStorageUser? {
        // This checks presence, not value, so a cached null (no user, or a deleted one) also
        // counts as read, and the preferences are not consulted again.
        if (!cache.contains(KEY_POQ_USER_ID)) {
            // A user exists only when poqUserId is stored. Without it the other three keys are
            // ignored and null is cached. With it, each of the other fields may still be null.
            cache.put(KEY_POQ_USER_ID, preferences.getString(KEY_POQ_USER_ID, null)?.let { poqUserId ->
                LegacyStorageUser(
                    poqUserId = poqUserId,
                    userName = preferences.getString(KEY_USER_NAME, null),
                    encryptedPassword = preferences.getString(KEY_ENCRYPTED_PASSWORD, null),
                    accessToken = preferences.getString(KEY_ACCESS_TOKEN, null)
                )
            })
        }
        return cache.get(KEY_POQ_USER_ID)
    }

    override fun deleteUser() {
        preferences.edit()
            .remove(KEY_POQ_USER_ID)
            .remove(KEY_USER_NAME)
            .remove(KEY_ENCRYPTED_PASSWORD)
            .remove(KEY_ACCESS_TOKEN)
            .apply()
        // Caching null keeps later getUser calls from returning the user the cache held before the
        // deletion.
        cache.put(KEY_POQ_USER_ID, null)
    }

    private companion object {
        const val KEY_POQ_USER_ID = "poqUserId"
        const val KEY_USER_NAME = "userName"
        const val KEY_ENCRYPTED_PASSWORD = "encryptedPassword"
        const val KEY_ACCESS_TOKEN = "accessToken"
    }
}
