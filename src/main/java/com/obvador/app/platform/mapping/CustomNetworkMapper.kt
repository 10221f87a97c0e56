package com.obvador.app.platform.mapping

/**
 * Generic converter interface to transform or filter to objects of different types
 */
interface CustomNetworkMapper<out R, in O> {
    /**
     * Transform one object type into other object type
     */
    fun map(origin: O): R
}
