/*
 * Reads the current country config, makes sure a stored user exists for it, then returns the
 * repository's user stream for that config.
 */
package app.user.usecase

import app.user.model.User
import app.user.repository2.UserRepository
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import io.reactivex.Observable

internal class ObserveUserImpl(
    private val userRepository: UserRepository,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val createDefaultUser: CreateDefaultUser
) : ObserveUser {

    /**
     * Creates a default only when none is stored, so an existing user is kept.
     */
    private fun createDefaultUserIfMissing(countryConfig: CountryConfig) {
        if (userRepository.getUser(countryConfig) == null) {
            createDefaultUser.invoke()
        }
    }

    override fun invoke(): Observable<User> {
        // Read once per invoke call, not once per subscription.
        val countryConfig = getCurrentCountryConfig.invoke()
        createDefaultUserIfMissing(countryConfig)
        return userRepository.observeUser(countryConfig)
    }
}
