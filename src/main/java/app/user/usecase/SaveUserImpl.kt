/*
 * Stores the given user under whatever country config is current when save is called; the caller
 * does not choose the config.
 */
package app.user.usecase

import app.user.model.User
import app.user.repository2.UserRepository
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig

internal class SaveUserImpl(
    private val userRepository: UserRepository,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : SaveUser {
    override fun save(user: User) {
        userRepository.saveUser(user, getCurrentCountryConfig.invoke())
    }
}
