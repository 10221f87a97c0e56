package com.obvador.app.platform.cache

/**
 * A plain in-memory map of values by key, kept for the life of the instance.
 */
class SimpleCache {

    private val values = mutableMapOf<String, Any?>()

    fun contains(key: String): Boolean = values.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[key] as T?

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }
}
