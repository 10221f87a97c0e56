/*
 * Updates an account profile in two steps. First the profile is mapped onto the current user,
 * keeping that user's id, and the user is saved locally. Then the repository's save of the profile
 * details is returned to the caller.
 */
package com.obvador.app.platform.session.account

import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.core.helper.ValidationHelper
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.repository2.AccountRepository
import app.user.usecase.GetUser
import app.user.usecase.SaveUser
import io.reactivex.Observable
import javax.inject.Inject

class AccountProfileUpdater @Inject constructor(
    private val accountRepository: AccountRepository,
    private val getUser: GetUser,
    private val saveUser: SaveUser,
    private val profileToUserMapper: ValidationHelper
) : AccountProfileUpdateAction {

    override fun update(profile: AccountDetails): Observable<RepositoryModel<Void>> {

        val user = getUser()
        // The local user is saved synchronously, before the repository call is even made, so it is
        // not undone if the returned observable later reports a failure.
        saveUser.save(
            profileToUserMapper.toUser(
                userId = user.poqUserId,
                profile = profile
            )
        )

        return accountRepository.saveAccountDetails(profile)
    }
}
