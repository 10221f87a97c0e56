/*
 * Exposes home-screen recommendations to view models by returning the repository's Single as is;
 * the outcome, success or PoqError, arrives inside the PoqResult.
 */
package com.obvador.app.client.recommendations.domain

import com.obvador.app.client.recommendations.repository.RecommendationsRepository
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import javax.inject.Inject

class GetRecommendationsForHome @Inject constructor(private val repository: RecommendationsRepository) {

    fun getHomeRecommendations(): Single<PoqResult<RecommendationsResult, PoqError>> {

        return repository.fetchHomeRecommendations()
    }
}
