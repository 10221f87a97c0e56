package com.obvador.app.platform.data.network.api.product.search.apis

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Search predictions for what the user has typed so far: product titles (first predictive
 * search) or categories (predictive search V2).
 */
interface SearchApi {

    @GET("search/predictions")
    fun getPredictions(@Query("query") keyword: String): Single<List<NetworkSearchPredictionValue>>

    @GET("search/predictions/categories")
    fun getCategoryPredictions(@Query("query") keyword: String): Single<List<NetworkSearchPredictionCategory>>
}
