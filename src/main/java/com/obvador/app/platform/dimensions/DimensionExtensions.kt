package com.obvador.app.platform.dimensions

import android.content.Context

/**
 * Converts this size in dp to whole pixels for the screen density of [context].
 */
fun Float.toPixels(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()
