/*
 * Picks one of two search API calls, fixed for the instance by the constructor flag. Each call's
 * answer is mapped to SearchItems by its own list mapper, so both calls return the same type.
 */
package com.obvador.app.platform.core.network.source

import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.repository.SearchApiService
import io.reactivex.Single

/**
 * Search predictions from predictive search V2 (categories) when [usePredictiveSearchV2], else
 * from the first predictive search (product titles).
 */
class PredictiveSearchService(
    private val appConfig: AppConfig,
    private val searchApi: SearchApi,
    private val categoryListMapper: Mapper2<List<SearchItem>, List<NetworkSearchPredictionCategory>>,
    private val valueListMapper: Mapper2<List<SearchItem>, List<NetworkSearchPredictionValue>>,
    private val usePredictiveSearchV2: Boolean
) : SearchApiService(searchApi) {

    override fun getPredictions(keyword: String): Single<List<SearchItem>> =
        if (usePredictiveSearchV2) {
            // V2 returns prediction categories, which categoryListMapper converts. A failed
            // request fails the Single without reaching the mapper.
            searchApi.getCategoryPredictions(keyword).map { categoryListMapper(it) }
        } else {
            // The first version returns prediction values, which valueListMapper converts.
            searchApi.getPredictions(keyword).map { valueListMapper(it) }
        }
}
