package com.obvador.app.platform.utils

import android.content.Context

/**
 * Screen size and dp conversion.
 */
object DimensionUtils {

    /**
     * [dp] in whole pixels for the screen density of [context].
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()

    /**
     * Width of the screen in pixels.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
