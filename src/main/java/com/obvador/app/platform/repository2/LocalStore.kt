package com.obvador.app.platform.repository2

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Runs network requests and wraps what they return: in a [RepositoryModel] ([fromSingle],
 * [fromCompletable]) or in a [PoqResult] ([map]).
 */
interface LocalStore {

    fun <M, T : Single<M>> fromSingle(single: T): Observable<RepositoryModel<M>>

    fun fromCompletable(completable: Completable): Observable<RepositoryModel<Void>>

    /** Same as [fromSingle]. */
    fun <M, T : Single<M>> observe(single: T): Observable<RepositoryModel<M>> = fromSingle(single)

    /** Same as [fromCompletable]. */
    fun observeVoid(completable: Completable): Observable<RepositoryModel<Void>> = fromCompletable(completable)

    /**
     * The value becomes a [PoqResult.PoqSuccess]. An error becomes a [PoqResult.Failure] holding
     * its message, or [PoqError.Unknown] when it has none.
     */
    fun <T> map(single: Single<T>): Single<PoqResult<T, PoqError>> =
        single.map<PoqResult<T, PoqError>> { PoqResult.PoqSuccess(it) }
            .onErrorReturn { error ->
                PoqResult.Failure(error.message?.let { PoqError.ErrorStateMessage(it) } ?: PoqError.Unknown)
            }
}
