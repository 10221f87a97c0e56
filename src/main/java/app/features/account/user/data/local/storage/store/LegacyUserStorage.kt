package app.features.account.user.data.local.storage.store

import app.user.storage.model.LegacyStorageUser

/**
 * The user as the app stored it before the user table existed.
 */
internal interface LegacyUserStorage {

    /** The legacy user, or null when none is stored. */
    fun getUser(): LegacyStorageUser?

    fun deleteUser()
}
