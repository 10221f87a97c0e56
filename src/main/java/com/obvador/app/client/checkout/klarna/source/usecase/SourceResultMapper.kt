/*
 * Turns a repository reply into a KlarnaSourceState for KlarnaSourceCreator's Single.map, with
 * logic the same as DobSourceResultMapper.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.client.checkout.klarna.KlarnaSourceApiError
import com.obvador.app.client.checkout.klarna.KlarnaSourceState
import com.obvador.app.client.checkout.klarna.KlarnaSourceSuccess
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.functions.Function

object SourceResultMapper : Function<RepositoryModel<KlarnaSource>, KlarnaSourceState> {

    override fun apply(result: RepositoryModel<KlarnaSource>): KlarnaSourceState {
        // On success the data is wrapped in KlarnaSourceSuccess; on failure any data is dropped
        // and only the message goes into KlarnaSourceApiError.
        return when (result.isSuccess) {
            true -> KlarnaSourceSuccess(result.data)
            false -> KlarnaSourceApiError(result.message)
        }
    }
}
