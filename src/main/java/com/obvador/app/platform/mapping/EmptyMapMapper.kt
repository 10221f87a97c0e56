package com.obvador.app.platform.mapping

/**
 * Null-object pattern for a object mapper that don't transform the object.
 */
class EmptyMapMapper : Mapper<Map<String, Any?>, Any> {

    /**
     * Ignores origin and returns a new empty mutable map on each call, so callers never share one
     * instance.
     */
    override fun map(origin: Any): Map<String, Any?> {
        return hashMapOf()
    }
}
