package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A product's brand and title, the brand on the first line when there is one.
 */
class ProductInfoTitleView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var brand: String? = null
    private var title: String? = null

    fun setBrand(brand: String?) {
        this.brand = brand
        update()
    }

    fun setTitle(title: String?) {
        this.title = title
        update()
    }

    private fun update() {
        text = listOfNotNull(brand?.takeIf { it.isNotEmpty() }, title).joinToString("\n")
    }
}
