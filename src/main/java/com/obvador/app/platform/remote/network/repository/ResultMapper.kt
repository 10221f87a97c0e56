package com.obvador.app.platform.remote.network.repository

import com.obvador.platform.poqresult.NetworkError
import com.obvador.platform.poqresult.Result
import io.reactivex.Single

/**
 * Wraps a network call's outcome in a [Result]: its value as a success, its error as a
 * [NetworkError] failure, so the returned Single does not fail.
 */
class ResultMapper {

    fun <T> map(single: Single<T>): Single<Result<T, NetworkError>> =
        single.map<Result<T, NetworkError>> { Result.Success(it) }
            .onErrorReturn { Result.Failure(NetworkError(it)) }
}
