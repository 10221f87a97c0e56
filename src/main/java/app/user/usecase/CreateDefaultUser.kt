package app.user.usecase

import app.user.model.User

/**
 * Creates and saves a default user.
 */
interface CreateDefaultUser {
    /**
     * Creates and saves a default user.
     */
    fun invoke(): User
}
