/*
 * Returns the stored user for the current country config.
 */
package app.user.usecase

import app.user.model.User
import app.user.repository2.UserRepository
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig

internal class GetUserOrDefault(
    private val userRepository: UserRepository,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val createDefaultUser: CreateDefaultUser
) : GetUser {

    /**
     * A null from the repository falls through to createDefaultUser, so this method never returns
     * null.
     */
    override fun invoke(): User = userRepository.getUser(getCurrentCountryConfig.invoke()) ?: createDefaultUser.invoke()
}
