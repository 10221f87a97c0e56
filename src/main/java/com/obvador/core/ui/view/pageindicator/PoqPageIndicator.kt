/*
 * Custom view that draws one circle for each adapter page of an attached ViewPager. setViewPager
 * moves the page-change listener from the old pager to the new one and records the current page,
 * and the listener then updates selected and redraws on each page change. onMeasure and onDraw
 * both size the row from pageCount, so a missing pager or adapter gives 0 dots.
 */
package com.obvador.core.ui.view.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of the [ViewPager] set with [setViewPager]; the dot of the current
 * page is filled, the others are faded.
 */
class PoqPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val radius = 4f * resources.displayMetrics.density
    /**
     * Radius and gap are given in dp and converted to pixels once. At density 2 a dot is 16 px
     * across and gaps are 24 px.
     */
    private val spacing = 12f * resources.displayMetrics.density

    private var viewPager: ViewPager? = null
    private var selected = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    fun setViewPager(viewPager: ViewPager?) {
        // Detaching from the old pager first stops its page changes from moving this indicator.
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        selected = viewPager?.currentItem ?: 0
        viewPager?.addOnPageChangeListener(pageListener)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        // Example: 3 pages at density 1 with no padding give 3*8 + 2*12 = 48 px wide and 8 px
        // high. With 0 pages the gap term is clamped to 0.
        val width = (paddingLeft + paddingRight + count * 2 * radius + (count - 1).coerceAtLeast(0) * spacing).toInt()
        val height = (paddingTop + paddingBottom + 2 * radius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count == 0) return
        val total = count * 2 * radius + (count - 1) * spacing
        // This centres the row across the width, and x starts at the first dot's centre.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            // The selected dot is drawn opaque and the others at alpha 80.
            paint.alpha = if (i == selected) 255 else 80
            canvas.drawCircle(x, y, radius, paint)
            x += 2 * radius + spacing
        }
    }

    private fun pageCount(): Int = viewPager?.adapter?.count ?: 0
}
