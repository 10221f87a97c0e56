/*
 * Reads the aspect ratio from a string resource on each access; a non-numeric string makes toFloat
 * throw NumberFormatException.
 */
package com.obvador.app.platform.view.base

import android.content.Context
import com.obvador.app.platform.AppStringResourceIds

class ContextAspectRatioProvider(private val context: Context) : AspectRatioProvider {

    override val aspectRatio: Float
        get() = context.resources.getString(AppStringResourceIds.aspect_ratio_image_view).toFloat()
}
