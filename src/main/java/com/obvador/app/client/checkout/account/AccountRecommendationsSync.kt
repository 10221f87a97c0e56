/*
 * Hands the recommendations manager an id through stopLoading. A stored card id wins; a logged-in
 * user without one gets the customer id from fetched account details, and every other case uses
 * the user's poqUserId.
 */
package com.obvador.app.client.checkout.account

import app.user.usecase.GetUser
import app.user.usecase.IsUserLoggedIn
import com.obvador.app.client.storage.CardPaymentStore
import com.obvador.app.client.recommendations.domain.RecommendationsManager
import com.obvador.app.platform.repository2.AccountRepository
import io.reactivex.Completable
import javax.inject.Inject

class AccountRecommendationsSync @Inject constructor(
    private val recommendationsManager: RecommendationsManager,
    private val accountRepository: AccountRepository,
    private val accountStorage: CardPaymentStore,
    private val getUser: GetUser,
    private val isUserLoggedIn: IsUserLoggedIn
) {

    fun refreshRecommendations(): Completable {
        // In the stored-id and logged-out branches stopLoading runs at call time, and the returned
        // Completable is already complete.
        if (isUserLoggedIn()) {
            val accountId = accountStorage.cardId

            if (accountId == null) {
                // Here stopLoading runs only once the returned Completable is subscribed and the
                // details stream emits.
                return Completable.fromObservable(accountRepository.getAccountDetails()
                    .doOnNext {
                        // The is-check also rejects a null customer id, which falls back to
                        // poqUserId.
                        if (it.isSuccessful && it.data.customerId is String) {
                            recommendationsManager.stopLoading(it.data.customerId as String)
                        } else {
                            recommendationsManager.stopLoading(getUser().poqUserId)
                        }
                    })

            } else {
                recommendationsManager.stopLoading(accountId)
            }
        } else {
            recommendationsManager.stopLoading(getUser().poqUserId)
        }
        return Completable.complete()
    }

}
