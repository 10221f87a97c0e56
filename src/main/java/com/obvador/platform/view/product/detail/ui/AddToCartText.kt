/*
 * Sets a button's add-to-cart label to either an animated loading spinner or one of two string
 * resources. The spinner path builds a square circular progress drawable, wraps it in a drawable
 * span over a single space, starts it and sends its redraw requests to the button's invalidate.
 * The public setter first stops any spinner span left in the current text, so an old spinner stops
 * animating once the state changes.
 */
package com.obvador.platform.view.product.detail.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.obvador.platform.view.product.detail.R

private fun Context.createSpinnerDrawable(): CircularProgressDrawable =
        CircularProgressDrawable(this).apply {
            setStyle(CircularProgressDrawable.LARGE)
            setColorSchemeColors(ContextCompat.getColor(this@createSpinnerDrawable, R.color.color_onPrimary))
            // Bounds are a square of twice the radius plus stroke, truncated before doubling: a
            // radius of 11.5 and a stroke of 3 give 14, so 28 by 28 pixels.
            val size = (centerRadius + strokeWidth).toInt() * 2
            setBounds(0, 0, size, size)
        }

/**
 * The spinner takes precedence over the sold-out text. A spinner shown before is stopped first.
 */
fun Button.setAddToCartText(showSpinner: Boolean, isSoldOut: Boolean) {
    (text as? Spanned)?.getSpans(0, text.length, DynamicDrawableSpan::class.java)?.forEach { (it.drawable as? CircularProgressDrawable)?.stop() }
    when {
        showSpinner -> setSpinnerText()
        isSoldOut -> this.setText(R.string.product_sold_out)
        else -> this.setText(R.string.action_add_to_bag)
    }
}

private fun Button.setSpinnerText() {
    val drawable = context.createSpinnerDrawable()

    val dynamicDrawableSpan = object : DynamicDrawableSpan() {
        override fun getDrawable(): CircularProgressDrawable = drawable
    }
    // The span covers the lone space, from length-1 to length, and draws the spinner in its place,
    // so the button shows only the spinner.
    val builder = SpannableString(" ").apply {
        setSpan(
                dynamicDrawableSpan,
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Start the animation before setting the callback
    drawable.start()
    // Animation frames reach the screen only through invalidateDrawable, which redraws the whole
    // button; the two scheduling hooks do nothing.
    drawable.callback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            this@setSpinnerText.invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }
    val width = this.width
    this.text = builder
    // Setting text will change button width
    // We want to keep button width same, so we set it manually
    this.width = width
}
