/*
 * Fetches recommendations for one product by passing its id straight to the repository and
 * returning that Single as is; success or PoqError comes wrapped in the PoqResult.
 */
package com.obvador.app.client.recommendations.domain

import com.obvador.app.client.recommendations.repository.RecommendationsRepository
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import javax.inject.Inject

class GetRecommendationsForProduct @Inject constructor(private val repository: RecommendationsRepository) {

    fun getProductRecommendations(
        productId: String
    ): Single<PoqResult<RecommendationsResult, PoqError>> {

        return repository.fetchProductRecommendations(productId)
    }
}
