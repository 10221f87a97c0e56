package com.obvador.app.client.recommendations.repository

import com.obvador.app.client.recommendations.domain.RecommendationsResult
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import j.a.u

/**
 * Each call yields either recommendations or a PoqError wrapped in a PoqResult.
 */
interface RecommendationsRepository {

    fun fetchHomeRecommendations(): u<PoqResult<RecommendationsResult, PoqError>>

    /**
     * Recommendations for one product, selected by productId.
     */
    fun fetchProductRecommendations(productId: String): u<PoqResult<RecommendationsResult, PoqError>>
}
