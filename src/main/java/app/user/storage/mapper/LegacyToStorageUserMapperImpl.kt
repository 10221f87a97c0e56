/*
 * Upgrades a legacy record to the current storage shape. It copies the id and all three credential
 * fields unchanged and adds the config's country as appIdentifier.
 */
package app.user.storage.mapper

import app.user.storage.model.LegacyStorageUser
import app.user.storage.model.StorageUser
import com.obvador.app.platform.domain.country.CountryConfig

/**
 * Implementation of [LegacyToStorageUserMapper].
 */
internal class LegacyToStorageUserMapperImpl : LegacyToStorageUserMapper {

    override fun toStorageUser(legacyStorageUser: LegacyStorageUser, countryConfig: CountryConfig): StorageUser {

        // No field is checked, so a legacy row holding both a token and credentials keeps both.
        return StorageUser(
            poqUserId = legacyStorageUser.poqUserId,
            appIdentifier = countryConfig.country,
            userName = legacyStorageUser.userName,
            encryptedPassword = legacyStorageUser.encryptedPassword,
            accessToken = legacyStorageUser.accessToken
        )
    }
}
