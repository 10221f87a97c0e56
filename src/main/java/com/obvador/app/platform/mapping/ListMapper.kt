package com.obvador.app.platform.mapping

/**
 * Generic mapper for list objects.
 */
open class ListMapper<out R, in O>(private val objectMapper: Mapper2<R, O>) : Mapper2<List<R>, List<O>> {

    /**
     * A null list becomes a new empty ArrayList, so callers never receive null.
     */
    override fun convert(origin: List<O>?): List<R> {
        return origin?.let { mapList(it) } ?: ArrayList()
    }

    private fun mapList(list: List<O>): List<R> {
        return list.map { objectMapper.convert(it) }
    }
}
