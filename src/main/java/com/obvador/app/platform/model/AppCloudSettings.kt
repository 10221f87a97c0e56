/*
 * Declares lookups that turn a resource-name id into a string, float or boolean setting, plus
 * float codes for flags and modes.
 */
package com.obvador.app.platform.model

interface AppCloudSettings {
    companion object {
        const val FLOAT_FALSE = 0.0f
        const val FLOAT_TRUE = 1.0f

        /**
         * These codes overlap, since 1.0f is FLOAT_TRUE, SEARCH_TYPE_CLASSIC and
         * FILTER_TYPE_STATIC alike.
         */
        const val SEARCH_TYPE_CLASSIC = 1.0f
        const val SEARCH_TYPE_PREDICTIVE = 2.0f

        const val FILTER_TYPE_STATIC = 1.0f
        const val FILTER_TYPE_DYNAMIC = 2.0f
    }

    fun getString(resNameId: Int): String

    fun getStringFromResource(resNameId: Int): String

    fun getFloat(resNameId: Int): Float

    fun getBoolean(resNameId: Int): Boolean
}
