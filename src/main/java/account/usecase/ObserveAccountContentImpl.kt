/*
 * Maps each authentication value to a Loading action followed by the account content fetched for
 * that user. switchMap drops any unfinished fetch once a newer authentication value arrives, so
 * content for an earlier user is never emitted after that point.
 */
package account.usecase

import app.common.core.Action
import account.domain.AccountContentRepository
import account.model.ContentBlock
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import com.obvador.app.platform.session.user.UserWithCountryObservable
import io.reactivex.Observable

/**
 * Implementation of use case that fetches and
 * provides account content.
 */
internal class ObserveAccountContentImpl(
    private val accountContentRepository: AccountContentRepository,
    private val observeAuthentication: UserWithCountryObservable
) : ObserveAccountContent {

    override fun invoke(): Observable<Action<PoqResult<List<ContentBlock>, PoqError>>> {
        // concat subscribes to the repository only after Loading has been emitted; an error from
        // the repository call ends the whole returned stream.
        return observeAuthentication.invoke()
            .switchMap {
                // Emits loading first, then the loaded content for the current authentication
                Observable.concat(
                    Observable.just(Action.Loading),
                    accountContentRepository.getAccountContent(it).toObservable()
                        .map { accountContentResult -> Action.Loaded(accountContentResult) }
                )
            }
    }
}
