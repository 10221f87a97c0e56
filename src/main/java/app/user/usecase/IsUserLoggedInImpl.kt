/*
 * Reports the user as logged in for any user type except Guest, via GetUser.
 */
package app.user.usecase

import app.user.model.UserType

internal class IsUserLoggedInImpl(private val getUser: GetUser) : IsUserLoggedIn {

    override fun invoke(): Boolean {
        return getUser.invoke().userType != UserType.Guest
    }
}
