package com.obvador.swipetohype.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.swipetohype.R

/**
 * Image view whose height is constrained, and whose width is derived from
 * the measured height and the aspect ratio of the image.
 */
class HeightConstrainedProductImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    /**
     * Parsed once per view; a resource that is not a number throws when the view is constructed.
     */
    private val aspectRatio: Float = context.getString(R.string.swipe_to_hype_image_aspect_ratio).toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        // Ratio is height over width: 600 px tall with a ratio of 1.5 gives 400 px wide.
        val width = (height / aspectRatio).toInt()
        setMeasuredDimension(width, height)
    }
}
