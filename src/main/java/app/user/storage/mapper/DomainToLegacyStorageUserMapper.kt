/*
 * Flattens a domain User into the legacy record. The user id is always copied, and each credential
 * field is filled only when the user type carries it. Credentials users supply userName and
 * encryptedPassword, OAuth users supply accessToken, and guests leave all three null.
 */
package app.user.storage.mapper

import app.user.model.User
import app.user.model.UserType
import app.user.storage.model.LegacyStorageUser
import com.obvador.app.platform.mapping.Mapper

/**
 * Implementation that maps the domain [User] to the [LegacyStorageUser].
 */
internal class DomainToLegacyStorageUserMapper : Mapper<LegacyStorageUser, User> {

    private fun extractUserName(userType: UserType): String? {
        return if (userType is UserType.LoggedInType.Credentials) userType.userName else null
    }

    private fun extractPassword(userType: UserType): String? {
        return if (userType is UserType.LoggedInType.Credentials) userType.encryptedPassword else null
    }

    private fun extractAccessToken(userType: UserType): String? {
        return if (userType is UserType.LoggedInType.OAuth) userType.accessToken else null
    }

    /**
     * For example, an OAuth user with token T maps to userName null, encryptedPassword null and
     * accessToken T.
     */
    override fun map(origin: User): LegacyStorageUser {
        val userType = origin.userType
        return LegacyStorageUser(
            poqUserId = origin.poqUserId,
            userName = extractUserName(userType),
            encryptedPassword = extractPassword(userType),
            accessToken = extractAccessToken(userType)
        )
    }
}
