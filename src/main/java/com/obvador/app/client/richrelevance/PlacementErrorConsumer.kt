package com.obvador.app.client.richrelevance

import com.obvador.app.client.richrelevance.RichRelevanceRecommendationsRepository.PlacementResult
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult

internal class PlacementErrorConsumer(
    private val subject: j.a.k0.c<PoqResult<PlacementResult, PoqError>>
) : j.a.d0.g_2<Throwable> {

    override fun b(e: Throwable) {
        // A Throwable without a message still becomes a Failure, with empty text.
        subject.b(PoqResult.Failure(PoqError.ErrorStateMessage(e.message ?: "")))
    }
}
