/*
 * Declares the data source for recommendations, either for the home screen or for one product id;
 * each call yields a Single of PoqResult carrying success or PoqError.
 */
package com.obvador.app.client.recommendations.repository

import com.obvador.app.client.recommendations.domain.RecommendationsResult
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface RecommendationsRepository {

    fun fetchHomeRecommendations(): Single<PoqResult<RecommendationsResult, PoqError>>

    fun fetchProductRecommendations(productId: String): Single<PoqResult<RecommendationsResult, PoqError>>
}
