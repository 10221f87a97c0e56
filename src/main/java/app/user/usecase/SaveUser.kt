package app.user.usecase

import app.user.model.User

/**
 * Saves current user based on the given [CountryConfig].
 */
interface SaveUser {
    /**
     * Saves a user.
     * @param user user to save.
     */
    fun save(user: User)
}
