package com.obvador.platform.component.zenvovo.domain.usecase

import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.platform.component.zenvovo.data.datasource.network.api.ZenvoVoApi
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Starts the web checkout of the bag on the platform; a refused or failed request gives the
 * server's message (or the network error's) as the error.
 */
class GetZenvoVo(private val api: ZenvoVoApi, private val errorHandler: NetworkErrorHandler) {

    operator fun invoke(): Single<PoqResult<ZenvoVo, PoqError>> =
        api.getZenvoVo(emptyMap())
            .subscribeOn(Schedulers.io())
            .map<PoqResult<ZenvoVo, PoqError>> { PoqResult.PoqSuccess(it) }
            .onErrorReturn { PoqResult.Failure(PoqError.ErrorStateMessage(errorHandler.handleError<Unit>(it).message)) }
}
