package com.obvador.app.platform.data.network.api.product.search.apis

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPrediction
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Search predictions for what the user has typed so far.
 */
interface SearchApi {

    @GET("search/predictions")
    fun getPredictions(@Query("query") keyword: String): Single<List<NetworkSearchPrediction>>
}
