package com.obvador.app.platform.mapping

/**
 * Null-object pattern for a object mapper that don't transform the object.
 */
class EmptyObjectMapper : Mapper<Any, Map<String, Any?>> {

    /**
     * Ignores origin; each call returns a fresh Any, so two results never compare equal.
     */
    override fun map(origin: Map<String, Any?>): Any {
        return Any()
    }
}
