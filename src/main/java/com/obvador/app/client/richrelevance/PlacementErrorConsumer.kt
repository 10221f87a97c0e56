package com.obvador.app.client.richrelevance

import com.obvador.app.client.richrelevance.RichRelevanceRecommendationsRepository.PlacementResult
import shared.platform.core.result.PoqError
import shared.platform.core.result.PoqResult

internal class PlacementErrorConsumer(
    private val subject: io.reactivex.subjects.SingleSubject<PoqResult<PlacementResult, PoqError>>
) : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // A Throwable without a message still becomes a Failure, with empty text.
        subject.onSuccess(PoqResult.Failure(PoqError.ErrorStateMessage(e.message ?: "")))
    }
}
