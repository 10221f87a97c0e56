/*
 * Lifts a single-object mapper to whole lists by applying it to each element in order.
 */
package com.obvador.app.client.mapper

import com.obvador.app.platform.mapping.Mapper

/**
 * Mapper to convert lists.
 */
internal open class ListMapper<R, O>(private val objectMapper: Mapper<R, O>) : Mapper<List<R>, List<O>> {

    override fun map(objects: List<O>): List<R> {
        // The result is presized to the input size and keeps the input order; an empty input gives
        // an empty list.
        val result = ArrayList<R>(objects.size)
        for (`object` in objects) {
            result.add(objectMapper.map(`object`))
        }
        return result
    }
}
