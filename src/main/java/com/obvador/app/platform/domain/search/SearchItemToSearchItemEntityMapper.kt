package com.obvador.app.platform.domain.search

import com.obvador.app.platform.data.room.entity.SearchItemEntity
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps a search item to the entity stored in the app database.
 */
class SearchItemToSearchItemEntityMapper : Mapper<SearchItemEntity, SearchItem> {

    override fun map(origin: SearchItem): SearchItemEntity = SearchItemEntity(
        id = origin.id, title = origin.title, query = origin.query, keyword = origin.keyword,
        link = origin.link, type = origin.type
    )
}
