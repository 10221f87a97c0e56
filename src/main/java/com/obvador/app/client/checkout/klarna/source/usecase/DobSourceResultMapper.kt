/*
 * Turns a RepositoryModel of KlarnaSource into a KlarnaSourceState as an RxJava Function, which
 * KlarnaSourceWithDobCreator applies in Single.map; the logic matches SourceResultMapper.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.client.checkout.klarna.KlarnaSourceApiError
import com.obvador.app.client.checkout.klarna.KlarnaSourceState
import com.obvador.app.client.checkout.klarna.KlarnaSourceSuccess
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.functions.Function

object DobSourceResultMapper : Function<RepositoryModel<KlarnaSource>, KlarnaSourceState> {

    override fun apply(result: RepositoryModel<KlarnaSource>): KlarnaSourceState {
        // The when on a Boolean is exhaustive: a successful result wraps its data in
        // KlarnaSourceSuccess, and a failed one keeps only its message.
        return when (result.isSuccess) {
            true -> KlarnaSourceSuccess(result.data)
            false -> KlarnaSourceApiError(result.message)
        }
    }
}
