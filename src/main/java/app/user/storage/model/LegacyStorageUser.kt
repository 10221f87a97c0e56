package app.user.storage.model

/**
 * Represents the user as stored in the legacy storage format.
 */
internal data class LegacyStorageUser(
    val poqUserId: String,
    val userName: String?,
    val encryptedPassword: String?,
    val accessToken: String?
)
