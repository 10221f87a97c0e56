package app.features.account.user.data.local.storage.store

import com.obvador.app.platform.domain.country.CountryConfig

/**
 * Moves the user from the legacy storage into the [UserStorage].
 */
interface UserMigrator {

    /**
     * Moves the legacy user, if one is stored, into the user storage of [countryConfig]. Without a
     * country config there is no storage key, so nothing is moved.
     */
    fun migrate(countryConfig: CountryConfig? = null)
}
