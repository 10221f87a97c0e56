package com.obvador.app.platform.session.account

import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * Implementations also save the profile to the current user, not only send the update.
 */
interface AccountProfileUpdateAction {
    /**
     * Updates the account profile, it also saves the profile to the current user.
     * @param [profile] new profile
     * @return an observable.
     */
    fun update(profile: AccountDetails): Observable<RepositoryModel<Void>>
}
