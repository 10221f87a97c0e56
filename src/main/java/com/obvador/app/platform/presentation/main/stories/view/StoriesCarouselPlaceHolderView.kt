/*
 * Placeholder for the stories carousel. At construction it inflates either a circular or a plain
 * placeholder layout, chosen by the circular_app_stories boolean resource, and attaches it as this
 * frame's child.
 */
package com.obvador.app.platform.presentation.main.stories.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BoolResources
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.util.DisplayDimensions

class StoriesCarouselPlaceHolderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The resource is re-read on every access, and init reads it exactly once.
     */
    private val layout: Int
        get() = if (isCircularStories()) LayoutIds.stories_carousel_circular_placeholder_view else LayoutIds.stories_carousel_placeholder_view

    init {
        val layoutId = this.layout
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, this, true)
    }

    private fun isCircularStories(): Boolean {
        return DisplayDimensions.DisplayDimensionsFactory.getInstance().getBoolean(context, BoolResources.circular_app_stories)
    }
}
