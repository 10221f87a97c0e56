package com.obvador.app.platform.view.stories

import android.content.Context

/**
 * Screen size in pixels.
 */
object ScreenUtils {

    /**
     * Height of the screen in pixels.
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
