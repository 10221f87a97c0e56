/*
 * Text view that reads a decoration value from its XML attributes once, at construction, and turns
 * it into strike-through or underline paint flags.
 */
package com.obvador.platform.core.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obvador.core.presentation.StyleableResourceIds

/**
 * Custom text view that includes the necessary logic to add the prices styles.
 */
class PriceTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private var decorationType: Int = 0

    init {
        applyDecoration(attrs)
    }

    private fun applyDecoration(attrs: AttributeSet?) {
        val typedArray = this.context.theme
            .obtainStyledAttributes(attrs, StyleableResourceIds.PriceTextView, 0, 0)
        try {
            // Falls back to 0 when the attribute is absent, which clears both decorations.
            decorationType = typedArray.getInteger(StyleableResourceIds.PriceTextView_decoration, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if reading the value throws.
            typedArray.recycle()
        }
        // Values 1 and 2 add their flag without clearing the other one, so inherited underline
        // plus value 1 gives both, and any other value leaves the flags untouched.
        when (decorationType) {
            0 -> paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() and Paint.UNDERLINE_TEXT_FLAG.inv()
            1 -> paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            2 -> paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
