package app.user.usecase

import app.user.model.User

/**
 * Gets active user or default user.
 */
interface GetUser {
    /**
     * If user does not exist it creates a default user.
     * @return [User] or default user if user does not exist.
     */
    operator fun invoke(): User
}
