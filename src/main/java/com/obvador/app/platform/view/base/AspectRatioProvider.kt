/*
 * Supplies an image aspect ratio, with fit-center scaling unless overridden.
 */
package com.obvador.app.platform.view.base

import android.widget.ImageView

interface AspectRatioProvider {

    val scaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.FIT_CENTER

    val aspectRatio: Float
}
