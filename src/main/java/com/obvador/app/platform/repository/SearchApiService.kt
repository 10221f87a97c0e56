package com.obvador.app.platform.repository

import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.domain.product.search.model.SearchItem
import io.reactivex.Single

/**
 * Loads the search predictions for a keyword from the server as search items.
 */
open class SearchApiService(private val searchApi: SearchApi) {

    open fun getPredictions(keyword: String): Single<List<SearchItem>> =
        searchApi.getPredictions(keyword).map { predictions ->
            predictions.map {
                SearchItem.builder().id(it.id.orEmpty()).title(it.title.orEmpty()).query(it.query.orEmpty())
                    .keyword(keyword).type(it.type).build()
            }
        }
}
