/*
 * Adapts the account repository to the ProfileSource contract, so running this source performs a
 * login.
 */
package com.obvador.app.platform.core.account.profile

import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.repository2.AccountRepository
import io.reactivex.Observable

/**
 * Logs in on the server through the [AccountRepository].
 */
class ProfileRemoteSource(
    private val accountRepository: AccountRepository
) : ProfileSource {

    /**
     * Nothing is mapped or cached here; whatever AccountRepository.login emits reaches the caller
     * unchanged.
     */
    override fun execute(loginRequest: LoginRequest): Observable<RepositoryModel<AccountDetails>> =
        accountRepository.login(loginRequest)
}
