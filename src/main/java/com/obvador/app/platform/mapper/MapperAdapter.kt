package com.obvador.app.platform.mapper

import com.obvador.app.platform.mapping.Mapper

/**
 * Maps a list item by item with [mapper].
 */
class MapperAdapter<R, O>(private val mapper: Mapper<R, O>) :
    Mapper<List<@JvmSuppressWildcards R>, List<@JvmSuppressWildcards O>> {

    override fun map(origin: List<O>): List<R> = origin.map(mapper::map)
}
