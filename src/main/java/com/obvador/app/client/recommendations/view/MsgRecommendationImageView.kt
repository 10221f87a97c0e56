package com.obvador.app.client.recommendations.view

import android.content.Context
import android.util.AttributeSet
import com.obvador.app.platform.utils.DimensionUtils
import com.obvador.app.platform.view.common.ProgressImageView
import com.obvador.recentlyviewed.R

/**
 * The view used for the product image within a recommendation item.
 */
internal class MsgRecommendationImageView(
    context: Context,
    attrs: AttributeSet
) : ProgressImageView(context, attrs) {

    /**
     * Computes the width of the product image within the recommendations carousel for a given
     * number of items that are visible on the screen at the same time.
     *
     * @param numberOfItems The number of items that are visible on the screen at the same time.
     * @return The integer value of the computed product image width.
     */
    private fun computeItemWidth(numberOfItems: Float): Int {
        val screenWidth = DimensionUtils.getScreenWidth(context)
        // The 12dp padding is subtracted once from each item's share of the screen. Example: a
        // 1080px screen, 2.5 items and density 3 give 1080 / 2.5 - 36 = 396.
        val paddings = DimensionUtils.dpToPx(12f, context)
        val itemWidthFloat = (screenWidth / numberOfItems) - paddings

        // Truncates toward zero, so 396.8 becomes 396.
        return itemWidthFloat.toInt()
    }

    /**
     * Sets up the dimensions of the product image view within the recommendations carousel based
     * on the number of items that are visible on the screen at the same time.
     *
     * @param numberOfItems The number of items that are visible on the screen at the same time.
     */
    private fun setupImageView(numberOfItems: Float) {
        val ratio = context.resources.getString(R.string.product_image_ratio_in_carousel)
        // The ratio is stored as a string resource. A value that is not a number throws
        // NumberFormatException here.
        val ratioFloat = ratio.toFloat()
        val width = computeItemWidth(numberOfItems)
        // Height is width divided by the ratio: a 396px width with ratio 0.75 gives 528.
        val height = (width / ratioFloat).toInt()
        setImageDimensions(height, width)
    }

    /**
     * Takes a string so fractional counts such as "2.5" can be passed. Non-numeric input throws
     * NumberFormatException.
     */
    fun setNumberOfItemsVisible(numberOfItemsVisible: String) {
        val numberOfItemsVisibleFloat = numberOfItemsVisible.toFloat()
        setupImageView(numberOfItemsVisibleFloat)
    }
}
