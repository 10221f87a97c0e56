/*
 * Follows a downward drag that starts where the finger first went down. onInterceptTouchEvent
 * takes the gesture from the children once the finger is more than the touch slop below that
 * point, and onTouchEvent then moves the layout with translationY and reports progress. downY and
 * dragging carry the gesture between the two methods, and each ACTION_DOWN resets them.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A layout the user can pull down to leave the screen: its content follows the finger, the
 * listener hears how far (0 to 1 of the height) and, released past a quarter of the height,
 * [OnSwipeBackListener.onSwipeBack]; released earlier, the content springs back.
 */
class SwipeBackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnSwipeBackListener {
        fun onSwipeBack()

        fun onSwipeProgress(progress: Float, alpha: Float)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: OnSwipeBackListener? = null
    private var enablePullToBack = true
    private var downY = 0f
    private var dragging = false

    fun setOnSwipeBackListener(listener: OnSwipeBackListener) {
        this.listener = listener
    }

    fun setEnablePullToBack(enable: Boolean) {
        enablePullToBack = enable
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (enablePullToBack && event.rawY - downY > touchSlop) dragging = true
        }
        // Returning true takes the rest of the gesture away from the children.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An upward move counts as zero, so the content never moves above its resting place.
        val distance = (event.rawY - downY).coerceAtLeast(0f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> if (enablePullToBack) {
                dragging = true
                translationY = distance
                // Progress is the share of the height, for example 250 px of a 1000 px layout
                // gives 0.25; the same value goes out as the alpha.
                val progress = if (height > 0) (distance / height).coerceAtMost(1f) else 0f
                listener?.onSwipeProgress(progress, progress)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The distance must be more than a quarter of the height, so exactly 250 px of
                // 1000 springs back; after onSwipeBack, translationY stays where the finger left
                // it.
                if (dragging && distance > height / 4f) {
                    listener?.onSwipeBack()
                } else {
                    translationY = 0f
                    listener?.onSwipeProgress(0f, 0f)
                }
                dragging = false
            }
        }
        return true
    }
}
