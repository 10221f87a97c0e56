package com.obvador.platform.view.product.list.mapper

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.domain.product.list.filter.sort.SortType

/**
 * Maps a custom sort type to the text of its value.
 */
class CustomSortTypeToStringMapper : Mapper<String, SortType.Custom> {

    override fun map(origin: SortType.Custom): String = origin.value
}
