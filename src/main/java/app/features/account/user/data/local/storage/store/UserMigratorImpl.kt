/*
 * Moves a stored legacy user into the user storage for a given country config.
 */
package app.features.account.user.data.local.storage.store

import app.user.storage.mapper.LegacyToStorageUserMapper
import com.obvador.app.platform.domain.country.CountryConfig

internal class UserMigratorImpl(
    private val legacyToStorageUserMapper: LegacyToStorageUserMapper,
    private val legacyUserStorage: LegacyUserStorage,
    private val userStorage: UserStorage
) : UserMigrator {

    override fun migrate(countryConfig: CountryConfig?) {
        if (countryConfig == null) return
        val legacyUser = legacyUserStorage.getUser() ?: return
        userStorage.saveUser(legacyToStorageUserMapper.toStorageUser(legacyUser, countryConfig))
        // Deleting only after the save means a save that throws leaves the legacy user in place.
        // Once the user is deleted, later calls find nothing and return.
        legacyUserStorage.deleteUser()
    }
}
