package com.obvador.app.platform.domain.utils

import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Single

/**
 * Helpers over Singles of repository models.
 */
object RxSingleHelper {

    /**
     * Maps a successful model's data with [mapper]; an unsuccessful model keeps its message.
     */
    fun <T, R> mapResult(single: Single<RepositoryModel<T>>, mapper: (RepositoryModel<T>) -> R): Single<RepositoryModel<R>> =
        single.map {
            if (it.isSuccessful) RepositoryModel.createSuccessfulModel(mapper(it))
            else RepositoryModel.createUnsuccessfulModel<R>(it.message)
        }
}
