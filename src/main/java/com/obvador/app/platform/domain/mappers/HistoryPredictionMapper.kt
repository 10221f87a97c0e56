package com.obvador.app.platform.domain.mappers

import com.obvador.app.platform.domain.product.search.model.SearchItem

/**
 * Turns a chosen search item into a search history entry (type 1).
 */
class HistoryPredictionMapper {

    fun map(searchItem: SearchItem): SearchItem = searchItem.copy(type = HISTORY_TYPE)

    private companion object {
        const val HISTORY_TYPE = 1
    }
}
