package com.obvador.app.platform.mapping

/**
 * Generic mapper interface for transform to objects of different types
 */
interface Mapper2<out R, in O> {

    /**
     * Transform one object type into other object type
     */
    operator fun invoke(origin: O?): R

    /**
     * Same as [invoke], for callers that pass a method reference to `map`.
     */
    fun map(origin: O): R = invoke(origin)
}
