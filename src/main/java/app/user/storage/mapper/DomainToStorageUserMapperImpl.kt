/*
 * Builds a StorageUser from a domain User, setting appIdentifier to the config's country and
 * keeping only the credential fields that match the user's type.
 */
package app.user.storage.mapper

import app.user.model.User
import app.user.model.UserType
import app.user.storage.model.StorageUser
import com.obvador.app.platform.domain.country.CountryConfig

/**
 * Implementation of [DomainToStorageUserMapper]
 */
internal class DomainToStorageUserMapperImpl : DomainToStorageUserMapper {

    override fun toStorageUser(user: User, countryConfig: CountryConfig): StorageUser {

        // The when is used as an expression with no else branch, so the compiler requires it to be
        // exhaustive; a new UserType subtype would need its own branch here.
        return when (val type = user.userType) {

            // A guest keeps only its id and country. Reading it back through
            // StorageToDomainUserMapper gives Guest again, because all credential fields are null.
            UserType.Guest -> StorageUser(
                poqUserId = user.poqUserId,
                appIdentifier = countryConfig.country,
                userName = null,
                encryptedPassword = null,
                accessToken = null
            )

            is UserType.LoggedInType.Credentials -> StorageUser(
                poqUserId = user.poqUserId,
                appIdentifier = countryConfig.country,
                userName = type.userName,
                encryptedPassword = type.encryptedPassword,
                accessToken = null
            )

            is UserType.LoggedInType.OAuth -> StorageUser(
                poqUserId = user.poqUserId,
                appIdentifier = countryConfig.country,
                userName = null,
                encryptedPassword = null,
                accessToken = type.accessToken
            )
        }
    }
}
