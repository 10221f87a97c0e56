/*
 * Deletes the stored user for the country config that is current at call time, which is looked up
 * again on each invocation.
 */
package app.user.usecase

import app.user.repository2.UserRepository
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig

internal class DeleteUserImpl(
    private val userRepository: UserRepository,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : DeleteUser {
    override fun invoke() {
        userRepository.deleteUser(getCurrentCountryConfig.invoke())
    }
}
