/*
 * Logs out by delegating straight to the account repository's clearAccount, passing its declared
 * NoSuchAlgorithmException on to callers.
 */
package com.obvador.app.platform.session.account

import com.obvador.app.platform.repository2.AccountRepository
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : LogoutAction {

    @Throws(NoSuchAlgorithmException::class)
    override fun invoke() = accountRepository.clearAccount()
}
