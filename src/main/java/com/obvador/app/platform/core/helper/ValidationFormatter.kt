package com.obvador.app.platform.core.helper

import app.user.model.User
import app.user.model.UserType
import com.obvador.app.platform.domain.account.model.AccountDetails

/**
 * A profile with an access token is an OAuth user, one with a user name (else its email) and an
 * encrypted password a credentials user, any other a guest.
 */
class ValidationFormatter : ValidationHelper {

    override fun toUser(userId: String, profile: AccountDetails): User {
        val userName = profile.username ?: profile.email
        val userType = when {
            !profile.accessToken.isNullOrEmpty() -> UserType.LoggedInType.OAuth(profile.accessToken)
            userName != null && profile.encryptedPassword != null ->
                UserType.LoggedInType.Credentials(userName, profile.encryptedPassword)
            else -> UserType.Guest
        }
        return User(poqUserId = userId, userType = userType)
    }
}
