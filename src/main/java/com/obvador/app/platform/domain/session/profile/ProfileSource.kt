package com.obvador.app.platform.domain.session.profile

import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * Logs the user in and gives the profile of the account.
 */
interface ProfileSource {

    fun execute(loginRequest: LoginRequest): Observable<RepositoryModel<AccountDetails>>
}
