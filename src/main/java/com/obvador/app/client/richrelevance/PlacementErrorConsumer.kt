/*
 * Turns an error in the placement stream into a Failure on the shared subject, using the exception
 * message or an empty string, so the error arrives as a value.
 */
package com.obvador.app.client.richrelevance

import com.obvador.app.client.richrelevance.RichRelevanceRecommendationsRepository.PlacementResult
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult

internal class PlacementErrorConsumer(
    private val subject: io.reactivex.subjects.SingleSubject<PoqResult<PlacementResult, PoqError>>
) : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(e: Throwable) {
        subject.onSuccess(PoqResult.Failure(PoqError.ErrorStateMessage(e.message ?: "")))
    }
}
