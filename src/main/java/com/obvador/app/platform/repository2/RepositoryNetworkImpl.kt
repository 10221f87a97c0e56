package com.obvador.app.platform.repository2

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.app.platform.util.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Context:
 * RepositoryNetwork works as a handler for network error responses.
 */
class RepositoryNetworkImpl @Inject constructor(private val networkErrorHandler: NetworkErrorHandler) : LocalStore {

    /**
     * Given a generic single with one of the Network responses as value. It will execute
     * map to change the output to a public model, in order to hide the network parts of it.
     * Returned value will be RepositoryModel<M>. It will catch exceptions in case there was any network error.
     *
     * @param <M> The network object to be converted to a repository response
     * @param <T> Single with previous object inside
     * @return the M given from the T, wrapped in a RepositoryModel
     */
    override fun <M, T : Single<M>> fromSingle(single: T): Observable<RepositoryModel<M>> {
        // Every failure, whether from the request or from the mapping, is handed to
        // networkErrorHandler, which supplies the observable that replaces the error.
        return single.toObservable()
                .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
                .map<RepositoryModel<M>> { RepositoryModel.createSuccessfulModel(it) }
                .onErrorResumeNext(networkErrorHandler::handleNetworkException)
    }

    /**
     * Given a Completable. Transforms to Observable.
     * To be used only when the network response is empty and has no value.
     * It will catch exceptions in case there was any network error.
     *
     * @param completable Network response to be used.
     * @return Observable with no response and an errorHandler
     */
    override fun fromCompletable(completable: Completable): Observable<RepositoryModel<Void>> {
        // The null-data success model is emitted only once the completable finishes. An error
        // skips it and goes to the handler instead.
        return completable.compose(SchedulerProvider.subscribeOnIOAndObserveOnMainCompletable())
                .andThen(Observable.just(RepositoryModel.createSuccessfulModel<Void>(null)))
                .onErrorResumeNext(networkErrorHandler::handleNetworkException)
    }
}
