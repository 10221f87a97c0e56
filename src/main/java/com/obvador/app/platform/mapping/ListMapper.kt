package com.obvador.app.platform.mapping

/**
 * Generic mapper for list objects.
 */
open class ListMapper<out R, in O>(private val mapper: Mapper<R, O>) :
    CollectionMapper<List<R>, List<O>>, Mapper2<List<R>, List<O>> {

    /**
     * A null list becomes a new empty ArrayList, so callers never receive null.
     */
    override fun invoke(origin: List<O>?): List<R> {
        return origin?.let { map(it) } ?: ArrayList()
    }

    /**
     * Keeps the size and order of origin.
     */
    override fun map(origin: List<O>): List<R> {
        return origin.map { mapper.map(it) }
    }
}
