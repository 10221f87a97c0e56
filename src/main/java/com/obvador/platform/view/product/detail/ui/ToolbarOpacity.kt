package com.obvador.platform.view.product.detail.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.obvador.platform.view.product.detail.R

fun View.getToolbarBackgroundColor() = resolveToolbarBackgroundColor()

private fun View.resolveToolbarBackgroundColor(): Int {
    // True means the content has scrolled away from the top.
    val direction = -1 // negative value determines the top direction we want to check
    val canScrollVertical = this.canScrollVertically(direction)
    return if (canScrollVertical) {
        // This returns a color resource id, not a color value, which is why setBackgroundResource
        // is used.
        R.color.product_detail_toolbar_background
    } else {
        R.color.transparent
    }
}

/**
 * Set background opacity of @receiver with [scrollView] content.
 */
fun Toolbar.setBackgroundOpacityWithScrollView(scrollView: View) {
    val getColor = {
        this.setBackgroundResource(scrollView.getToolbarBackgroundColor())
    }
    val scrollChangedListener = ScrollChangedListener(getColor)
    // Nothing is applied until the first scroll event.
    scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // empty function - nothing to do when view is attached
        }

        // Both listeners are dropped on the first detach, so reattaching does not restore scroll
        // tracking.
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        }
    })
}
