/*
 * Rebuilds a SearchItem from its stored entity, the reverse of SearchItemToSearchItemEntityMapper.
 */
package com.obvador.app.platform.domain.search

import com.obvador.app.platform.data.room.entity.SearchItemEntity
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps a stored search entity back to a search item.
 */
class SearchItemRoomMapper : Mapper<SearchItem, SearchItemEntity> {

    /**
     * Copies all six fields one to one, so a stored item maps back with the same type and link.
     */
    override fun map(origin: SearchItemEntity): SearchItem = SearchItem(
        id = origin.id, title = origin.title, query = origin.query, keyword = origin.keyword,
        link = origin.link, type = origin.type
    )
}
