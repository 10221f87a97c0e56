package app.user.storage.mapper

import app.user.model.User
import app.user.storage.model.StorageUser
import com.obvador.app.platform.domain.country.CountryConfig

/**
 * Maps the domain [User] to a storage representation.
 */
interface DomainToStorageUserMapper {

    /**
     * Maps the [User] to [StorageUser].
     *
     * @param user The user.
     * @param countryConfig The configuration for the country.
     *
     * @return The mapped [StorageUser].
     */
    fun toStorageUser(user: User, countryConfig: CountryConfig): StorageUser
}
