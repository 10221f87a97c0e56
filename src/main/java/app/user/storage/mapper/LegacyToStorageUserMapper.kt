package app.user.storage.mapper

import app.user.storage.model.LegacyStorageUser
import app.user.storage.model.StorageUser
import com.obvador.app.platform.domain.country.CountryConfig

/**
 * Maps the [LegacyStorageUser] to a [StorageUser].
 */
internal interface LegacyToStorageUserMapper {

    /**
     * Maps the [LegacyStorageUser] to [StorageUser].
     *
     * @param legacyStorageUser the legacy user.
     * @param countryConfig Country configuration.
     *
     * @return [StorageUser]
     */
    fun toStorageUser(legacyStorageUser: LegacyStorageUser, countryConfig: CountryConfig): StorageUser
}
