/*
 * Reports a placed order to the platform and turns the outcome into a PoqResult value, so a failed
 * call reaches subscribers as a Failure item rather than an error signal.
 */
package com.obvador.platform.component.zenvovo.domain.usecase

import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.platform.component.zenvovo.data.datasource.network.api.ZenvoVoApi
import com.obvador.platform.component.zenvovo.data.datasource.network.model.CheckoutCompleteRequest
import com.obvador.platform.component.zenvovo.domain.model.CheckoutState
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Tells the platform that the web checkout placed its order.
 */
class CompleteZenvoVo(private val api: ZenvoVoApi, private val errorHandler: NetworkErrorHandler) {

    /**
     * The call runs on the io scheduler and completes with no value, which becomes
     * PoqSuccess(Unit); an error goes through the error handler, whose message is wrapped as
     * ErrorStateMessage.
     */
    fun complete(checkoutState: CheckoutState): Single<PoqResult<Unit, PoqError>> =
        api.completeZenvoVo(emptyMap(), CheckoutCompleteRequest(checkoutState.orderId))
            .subscribeOn(Schedulers.io())
            .toSingleDefault<PoqResult<Unit, PoqError>>(PoqResult.PoqSuccess(Unit))
            .onErrorReturn { PoqResult.Failure(PoqError.ErrorStateMessage(errorHandler.handleError<Unit>(it).message)) }
}
