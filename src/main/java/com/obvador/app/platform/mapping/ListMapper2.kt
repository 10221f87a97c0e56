/*
 * Maps a list element by element with the given single-object mapper, keeping size and order; an
 * empty list gives an empty list.
 */
package com.obvador.app.platform.mapping

/**
 * Generic mapper for list objects.
 */
open class ListMapper2<out R, in O>(private val objectMapper: Mapper<R, O>) :
    Mapper<List<@JvmSuppressWildcards R>, List<@JvmSuppressWildcards O>> {

    override fun map(origin: List<O>): List<R> {
        return origin.map { objectMapper.map(it) }
    }
}
