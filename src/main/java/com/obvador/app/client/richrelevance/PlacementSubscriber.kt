/*
 * On subscription, registers a callback on placement and then calls its h(); callback a completes
 * the shared subject with a Failure carrying the error text, and b with a success.
 */
package com.obvador.app.client.richrelevance

import com.obvador.app.client.richrelevance.RichRelevanceRecommendationsRepository.PlacementResult
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult

internal class PlacementSubscriber(
    private val placement: h.i.h_2<h.i.o.d>,
    private val subject: io.reactivex.subjects.SingleSubject<PoqResult<PlacementResult, PoqError>>
) : io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    override fun accept(disposable: io.reactivex.disposables.Disposable) {
        placement.u(object : h.i.b<h.i.o.d> {
            override fun a(error: h.i.e_2) {
                subject.onSuccess(PoqResult.Failure(PoqError.ErrorStateMessage(error.a())))
            }

            override fun b(result: h.i.o.d) {
                val recommendedProducts = result.h()?.firstOrNull()
                // Only the first entry of the result's list is used; with none, the success holds
                // an empty title and an empty product list rather than a failure.
                subject.onSuccess(PoqResult.PoqSuccess(PlacementResult(recommendedProducts?.b() ?: "", recommendedProducts?.a() ?: emptyList())))
            }
        })
        placement.h()
    }
}
