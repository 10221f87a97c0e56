package com.obvador.app.platform.repository

import app.di.search.SearchPredictionValueNetworkMapper
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.domain.product.search.model.SearchItem
import io.reactivex.Single

/**
 * Loads the search predictions for a keyword from the server as search items (the first
 * predictive search; PredictiveSearchService can use V2).
 */
open class SearchApiService(private val searchApi: SearchApi) {

    private val predictionMapper = SearchPredictionValueNetworkMapper()

    open fun getPredictions(keyword: String): Single<List<SearchItem>> =
        searchApi.getPredictions(keyword).map { predictionMapper(it).map { item -> item.copy(keyword = keyword) } }
}
