package app.user.usecase

/**
 * Deletes the current user.
 */
interface DeleteUser {
    /**
     * Deletes the current user.
     */
    operator fun invoke()
}
