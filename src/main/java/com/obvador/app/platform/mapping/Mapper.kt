package com.obvador.app.platform.mapping

/**
 * Generic mapper interface for transform to objects of different types
 */
interface Mapper<out R, in O> {

    /**
     * Transform one object type into other object type
     */
    fun map(origin: O): R
}
