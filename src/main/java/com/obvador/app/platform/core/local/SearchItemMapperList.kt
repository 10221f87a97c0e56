package com.obvador.app.platform.core.local

import com.obvador.app.platform.data.room.entity.SearchItemEntity
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.domain.search.SearchItemToSearchItemEntityMapper
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps search items to the entities stored in the app database.
 */
class SearchItemMapperList : ListMapper<SearchItemEntity, SearchItem>(SearchItemToSearchItemEntityMapper())
