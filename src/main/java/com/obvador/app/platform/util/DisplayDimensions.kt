package com.obvador.app.platform.util

import android.content.Context
import android.content.res.Resources
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.obvador.app.platform.logging.DefaultLogger

/**
 * Reads display settings and feature flags from resources: boolean flags, and sizes kept as
 * string resources in dp.
 */
class DisplayDimensions private constructor() {

    /**
     * The value of a boolean resource. A flag missing from the resources is logged and read as
     * false.
     */
    fun getBoolean(context: Context, @BoolRes id: Int): Boolean =
        try {
            context.resources.getBoolean(id)
        } catch (exception: Resources.NotFoundException) {
            logger?.log(TAG, "Boolean resource $id not found")
            false
        }

    /**
     * A size in dp, read from a string resource such as "120".
     */
    fun getDimension(context: Context, @StringRes id: Int): Float = context.getString(id).toFloat()

    /**
     * Older access path to the same instance.
     */
    object DisplayDimensionsFactory {

        @JvmStatic
        fun getInstance(): DisplayDimensions = INSTANCE

        @JvmStatic
        fun create(): DisplayDimensions = INSTANCE
    }

    companion object {

        private const val TAG = "DisplayDimensions"

        private val INSTANCE = DisplayDimensions()

        private var logger: DefaultLogger? = null

        @JvmStatic
        fun getInstance(): DisplayDimensions = INSTANCE

        @JvmStatic
        fun create(): DisplayDimensions = INSTANCE

        @JvmStatic
        fun setLogger(logger: DefaultLogger) {
            this.logger = logger
        }
    }
}
