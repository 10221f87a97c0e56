package com.obvador.app.platform.view.product.plp

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obvador.app.platform.ui.productlist.item.model.ColorSwatchItem

/**
 * The colours line of a product list item: shown only when the product has colour swatches, with
 * a "+" when it has more colours than the ones shown.
 */
class PlpColorsView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var hasColorSwatches = false
    private var hasMoreColors = false

    var colorSwatchesSelection: ColorSwatchItem? = null

    fun setHasColorSwatches(hasColorSwatches: Boolean) {
        this.hasColorSwatches = hasColorSwatches
        update()
    }

    fun setHasMoreColors(hasMoreColors: Boolean) {
        this.hasMoreColors = hasMoreColors
        update()
    }

    fun setHasMoreThanMaxNumberOfColors(hasMoreThanMax: Boolean) {
        setHasMoreColors(hasMoreThanMax || hasMoreColors)
    }

    private fun update() {
        visibility = if (hasColorSwatches || hasMoreColors) VISIBLE else GONE
        text = if (hasMoreColors) "+" else ""
    }
}
