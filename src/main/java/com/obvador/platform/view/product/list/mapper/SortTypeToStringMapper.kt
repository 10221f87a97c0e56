package com.obvador.platform.view.product.list.mapper

import android.content.res.Resources
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.domain.product.list.filter.sort.SortType

/**
 * Maps a sort type to its text; custom sort types go to [customMapper].
 */
class SortTypeToStringMapper(
    private val resources: Resources,
    private val customMapper: Mapper<String, SortType.Custom>
) : Mapper<String, SortType> {

    override fun map(origin: SortType): String = when (origin) {
        is SortType.Custom -> customMapper.map(origin)
    }
}
