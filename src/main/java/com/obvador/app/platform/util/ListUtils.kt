package com.obvador.app.platform.util

/**
 * List helpers.
 */
object ListUtils {

    /** True for a null or empty list. */
    @JvmStatic
    fun isEmpty(list: List<*>?): Boolean = list == null || list.isEmpty()
}
