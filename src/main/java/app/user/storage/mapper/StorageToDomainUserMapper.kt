/*
 * Rebuilds a domain User from a stored row, choosing the user type by which credential fields are
 * present.
 */
package app.user.storage.mapper

import app.user.model.User
import app.user.model.UserType
import app.user.storage.model.StorageUser
import com.obvador.app.platform.mapping.Mapper

/**
 * Implementation that maps the [StorageUser] to the domain [User].
 */
internal class StorageToDomainUserMapper : Mapper<User, StorageUser> {
    override fun map(origin: StorageUser): User {
        return User(
            poqUserId = origin.poqUserId,
            userType = when {
                // A token takes priority over credentials, so a row holding both maps to OAuth.
                origin.accessToken != null -> {
                    UserType.LoggedInType.OAuth(accessToken = origin.accessToken)
                }
                // Name and password must both be non-null; a name without a password falls through
                // to Guest.
                origin.userName != null && origin.encryptedPassword != null -> {
                    UserType.LoggedInType.Credentials(
                        userName = origin.userName,
                        encryptedPassword = origin.encryptedPassword
                    )
                }
                else -> {
                    UserType.Guest
                }
            }
        )
    }
}
