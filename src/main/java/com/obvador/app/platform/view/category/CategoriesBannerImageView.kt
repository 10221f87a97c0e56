/*
 * Image view that keeps the width measured by its superclass but forces its height to a fixed
 * banner dimension converted to pixels.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.platform.util.DisplayDimensions
import com.obvador.app.platform.dimensions.toPixels
import com.obvador.categories.CategoryDimensionResources

internal open class CategoriesBannerImageView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The superclass call must run first so measuredWidth holds the width resolved from the
        // specs; only the height it measured is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val imageHeight = DisplayDimensions.create()
            .getDimension(context, CategoryDimensionResources.banner_image_height)
            .toPixels(context)
        setMeasuredDimension(measuredWidth, imageHeight)
    }
}
