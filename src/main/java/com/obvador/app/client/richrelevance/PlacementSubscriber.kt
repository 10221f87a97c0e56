package com.obvador.app.client.richrelevance

import com.obvador.app.client.richrelevance.RichRelevanceRecommendationsRepository.PlacementResult
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult

internal class PlacementSubscriber(
    private val placement: h.i.h_2<h.i.o.d>,
    private val subject: j.a.k0.c<PoqResult<PlacementResult, PoqError>>
) : j.a.d0.g_2<j.a.b0.c> {

    override fun b(disposable: j.a.b0.c) {
        placement.u(object : h.i.b<h.i.o.d> {
            override fun a(error: h.i.e_2) {
                subject.b(PoqResult.Failure(PoqError.ErrorStateMessage(error.a())))
            }

            override fun b(result: h.i.o.d) {
                // Only the first recommended-products group is used. With no group, an empty title
                // and an empty list are still reported as success.
                val recommendedProducts = result.h()?.firstOrNull()
                subject.b(PoqResult.PoqSuccess(PlacementResult(recommendedProducts?.b() ?: "", recommendedProducts?.a() ?: emptyList())))
            }
        })
        // Called only after the callback above is in place.
        placement.h()
    }
}
