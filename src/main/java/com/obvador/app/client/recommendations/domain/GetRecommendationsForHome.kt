package com.obvador.app.client.recommendations.domain

import com.obvador.app.client.recommendations.repository.RecommendationsRepository
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import j.a.u
import javax.inject.Inject

/**
 * Delegates straight to the repository, with no filtering, caching or error mapping of its own.
 */
class GetRecommendationsForHome @Inject constructor(private val repository: RecommendationsRepository) {

    fun getHomeRecommendations(): u<PoqResult<RecommendationsResult, PoqError>> {

        return repository.fetchHomeRecommendations()
    }
}
