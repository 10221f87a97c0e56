package app.user.usecase

/**
 * Checks if the user is logged in.
 */
interface IsUserLoggedIn {
    /**
     * @return True when user is not guest, or false otherwise.
     */
    operator fun invoke(): Boolean
}
