/*
 * Builds a vertical card in code, with an image view above a text view, and fills both from
 * ProductCardData in setData.
 */
package com.obvador.platform.uicomponents.productcard.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obvador.platform.productcard.model.ProductCardData

/**
 * A product's image over its title.
 */
class PoqProductCardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        addView(imageView)
        addView(titleView)
    }

    fun setData(data: ProductCardData) {
        titleView.text = data.title
        // A null image URL skips loading, so the image view keeps whatever image it already
        // showed.
        data.imageUrl?.let { Glide.with(this).load(it).into(imageView) }
    }
}
