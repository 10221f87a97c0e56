/*
 * Chains the profile update to the local save: the server's result is passed on unchanged, and
 * when it succeeded it is passed on only after the save.
 */
package com.obvador.app.platform.session.account

import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.UpdateProfileRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.repository2.AccountRepository
import io.reactivex.Observable

/**
 * Updates the profile on the server and, when that succeeds, saves the returned details on the
 * device through the [AccountProfileUpdateAction].
 */
class AccountInteractor(
    private val accountRepository: AccountRepository,
    private val accountProfileUpdateAction: AccountProfileUpdateAction
) {

    fun execute(request: UpdateProfileRequest): Observable<RepositoryModel<AccountDetails>> =
        accountRepository.updateProfile(request).concatMap { model ->
            if (model.isSuccessful) {
                // concatMap waits for the save and re-emits the server model once for each value
                // the save emits, so nothing is emitted if the save emits nothing.
                accountProfileUpdateAction.update(model.data).map { model }
            } else {
                // A failed update skips the save.
                Observable.just(model)
            }
        }

    fun updateAccount(request: UpdateProfileRequest): Observable<RepositoryModel<AccountDetails>> = execute(request)
}
