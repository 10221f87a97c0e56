package app.user.repository2

import app.user.model.User
import com.obvador.app.platform.domain.country.CountryConfig
import io.reactivex.Observable

/**
 * Data source responsible for user storage operations.
 */
interface UserRepository {

    /**
     * Observes the [User].
     *
     * @param currentCountryConfig [CountryConfig] for current user.
     * @return [Observable] with [User].
     */
    fun observeUser(currentCountryConfig: CountryConfig): Observable<User>

    /**
     * Retrieves the [User].
     *
     * @param currentCountryConfig [CountryConfig] for current user.
     */
    fun getUser(currentCountryConfig: CountryConfig): User?

    /**
     * Deletes the [User].
     *
     * @param currentCountryConfig [CountryConfig] for current user.
     */
    fun deleteUser(currentCountryConfig: CountryConfig)

    /**
     * Saves the [User].
     *
     * @param user A [User] object.
     * @param currentCountryConfig [CountryConfig] for current user.
     */
    fun saveUser(
            user: User,
            currentCountryConfig: CountryConfig
    )
}
