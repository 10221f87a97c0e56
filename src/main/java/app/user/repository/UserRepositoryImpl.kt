/*
 * Connects domain users to per-country user storage. Every operation runs the migrator first, then
 * reads or writes the storage entry keyed by the config's country. Reads turn StorageUser into
 * User through the injected mapper. Writes turn User into StorageUser, with the country attached
 * by DomainToStorageUserMapper.
 */
package app.user.repository

import app.user.model.User
import app.user.repository2.UserRepository
import app.features.account.user.data.local.storage.store.UserMigrator
import app.features.account.user.data.local.storage.store.UserStorage
import app.user.storage.mapper.DomainToStorageUserMapper
import app.user.storage.model.StorageUser
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.domain.country.CountryConfig
import io.reactivex.Observable

/**
 * Implementation of the [UserRepository].
 *
 * Runs the storage migrations, and transforms the data between domain and storage
 * representation.
 */
internal class UserRepositoryImpl(
    private val userStorage: UserStorage,
    private val userMigrator: UserMigrator,
    private val storageToDomainUserMapper: Mapper<User, StorageUser>,
    private val domainToStorageUserMapper: DomainToStorageUserMapper
) : UserRepository {

    override fun observeUser(countryConfig: CountryConfig): Observable<User> {
        userMigrator.migrate(countryConfig)
        // Migration runs once, when the stream is built, not on each emission; each emitted
        // StorageUser is then mapped to a domain User.
        return userStorage.observeUser(countryConfig.country).map(storageToDomainUserMapper::map)
    }

    override fun getUser(countryConfig: CountryConfig): User? {
        userMigrator.migrate(countryConfig)

        // When nothing is stored for the country, the result is null and the mapper is never
        // called.
        return userStorage.getUser(countryConfig.country)?.let {
            storageToDomainUserMapper.map(it)
        }
    }

    override fun deleteUser(countryConfig: CountryConfig) {
        // Runs the no-argument migration before the entry for this country is removed.
        userMigrator.migrate()
        userStorage.deleteUser(countryConfig.country)
    }

    override fun saveUser(user: User, countryConfig: CountryConfig) {
        userMigrator.migrate()
        // The storage record takes its appIdentifier from the config's country, so the user is
        // saved under that country.
        userStorage.saveUser(domainToStorageUserMapper.toStorageUser(user, countryConfig))
    }
}
