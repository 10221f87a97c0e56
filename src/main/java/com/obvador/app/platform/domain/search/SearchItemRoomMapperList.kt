package com.obvador.app.platform.domain.search

import com.obvador.app.platform.data.room.entity.SearchItemEntity
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps the stored search entities back to search items.
 */
class SearchItemRoomMapperList : ListMapper<SearchItem, SearchItemEntity>(SearchItemRoomMapper())
