package app.user.storage.model

/**
 * Represents the user as stored in the user storage.
 */
data class StorageUser(
    val poqUserId: String,
    val appIdentifier: String,
    val userName: String?,
    val encryptedPassword: String?,
    val accessToken: String?
)
