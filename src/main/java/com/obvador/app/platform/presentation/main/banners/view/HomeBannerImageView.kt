/*
 * Sizes, places and fills an image view from a Banner. setHomeBanner converts the banner's dp
 * margins to pixels and sets them on the view's FrameLayout parameters. It then sets a width of
 * half or all of the screen width minus the side margins, and a height that keeps the image's
 * proportions, and finally loads the image URL. The pixel margins are kept in fields because both
 * the margin step and the size step read them.
 */
package com.obvador.app.platform.presentation.main.banners.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.obvador.app.client.binding.BindingAdapters
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.utils.DimensionUtils
import com.obvador.platform.core.ui.BindingInflater

class HomeBannerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Full-width banners span both halves of the screen. This needs setHomeBanner to have run
     * first, since homeBanner is lateinit.
     */
    private val spanCount: Int
        get() = if (homeBanner.isFullWidth) 2 else 1

    private var marginLeft: Int = 0
    private var marginTop: Int = 0
    private var marginRight: Int = 0
    private var marginBottom: Int = 0

    private lateinit var homeBanner: Banner

    init {
        BindingInflater.setUp(this)
    }

    /**
     * Margins are read first because applyMargins and updateLayoutSize both use the pixel fields.
     */
    fun setHomeBanner(homeBanner: Banner) {
        this.homeBanner = homeBanner
        this.readMargins(this.homeBanner)
        this.applyMargins()
        this.updateLayoutSize()
        this.setImage(this.homeBanner)
    }

    private fun readMargins(homeBanner: Banner) {
        this.marginLeft = DimensionUtils.dpToPx(homeBanner.marginLeft.toFloat(), context)
        this.marginTop = DimensionUtils.dpToPx(homeBanner.marginTop.toFloat(), context)
        this.marginRight = DimensionUtils.dpToPx(homeBanner.marginRight.toFloat(), context)
        this.marginBottom = DimensionUtils.dpToPx(homeBanner.marginBottom.toFloat(), context)
    }

    // Keeps the banner's aspect ratio within the available width
    private fun updateLayoutSize() {
        // Example: a 1080 px screen with one span gives 540; side margins of 16 px each leave 508;
        // a 600 × 300 image then gets a height of 300 × 508 / 600 = 254.
        val width = DimensionUtils.getScreenWidth(context) * spanCount / 2
        val itemWidth = (width - marginLeft - marginRight)
        val bannerRatio = (this.homeBanner.imageHeight * itemWidth) / this.homeBanner.imageWidth
        layoutParams.height = bannerRatio
        layoutParams.width = itemWidth
        requestLayout()
    }

    /**
     * The view must already hold FrameLayout.LayoutParams, meaning its parent is a FrameLayout, or
     * this cast throws.
     */
    private fun applyMargins() {
        (layoutParams as FrameLayout.LayoutParams).setMargins(
                marginLeft,
                marginTop,
                marginRight,
                marginBottom)
    }

    private fun setImage(homeBanner: Banner) {
        BindingAdapters.loadImage(this, homeBanner.imageUrl)
    }

}
