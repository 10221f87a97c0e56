package com.obvador.platform.uicomponents.productcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.obvador.platform.productcard.model.ProductCardData

/**
 * A row of product cards; a tapped card goes to the product click listener.
 */
class PoqProductCarouselView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onProductClick: ((ProductCardData) -> Unit)? = null

    fun setProducts(products: List<ProductCardData>) {
        removeAllViews()
        products.forEach { product ->
            addView(TextView(context).apply {
                text = product.title
                setOnClickListener { onProductClick?.invoke(product) }
            })
        }
    }
}
