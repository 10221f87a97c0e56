/*
 * Stacks an ImageView and a centred ProgressBar in a FrameLayout and loads images with Glide. Both
 * load methods show the spinner, and a Glide RequestListener hides it once the request fails or
 * the drawable is ready; loadImage also passes the outcome to an ImageLoadListener. The size and
 * scale setters change only the inner image view.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * An image loaded from a URL, with a progress spinner shown until the image is there.
 */
open class ProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val progressBar = ProgressBar(context)

    init {
        // The image view is added first, so the spinner draws above it; the spinner stays hidden
        // until a load starts.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progressBar.visibility = GONE
    }

    /** Loads the image at [url], showing the spinner until it has loaded or failed. */
    fun setImage(url: String?) {
        progressBar.visibility = VISIBLE
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = GONE
                    // Returning false leaves Glide to finish the request itself and set the
                    // drawable, or its error handling, on the target; true would mark the event as
                    // handled by this listener.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = GONE
                    return false
                }
            })
            .into(imageView)
    }

    /** Loads the image at [url] like [setImage] and tells [listener] when it has loaded or failed. */
    fun loadImage(url: String?, listener: ImageLoadListener) {
        progressBar.visibility = VISIBLE
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = GONE
                    listener.onImageFailed()
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = GONE
                    // Glide calls the listener before it hands the drawable to the image view, so
                    // onImageLoaded runs just before the image appears.
                    listener.onImageLoaded()
                    return false
                }
            })
            .into(imageView)
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        imageView.scaleType = scaleType
    }

    /** Gives the image [width] and [height] pixels. */
    fun setImageSize(width: Int, height: Int) {
        // New FrameLayout params replace the old ones, so any gravity given to the image earlier
        // is dropped.
        imageView.layoutParams = LayoutParams(width, height)
    }

    interface ImageLoadListener {
        fun onImageLoaded()

        fun onImageFailed()
    }

    /** Gives the image [height] and [width] pixels. */
    fun setImageDimensions(height: Int, width: Int) {
        // The arguments come as height then width, the reverse of setImageSize, yet both build
        // LayoutParams(width, height); for example, setImageDimensions(200, 100) makes the image
        // 100 wide and 200 high.
        imageView.layoutParams = LayoutParams(width, height)
    }
}
