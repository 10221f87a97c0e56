package com.obvador.app.platform.util

/**
 * Collection helpers for Java callers.
 */
object CollectionUtils {

    /**
     * True for a null or empty collection.
     */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
